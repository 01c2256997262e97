/*
 * When the Firebase instance-ID token is refreshed, passes the application context to
 * TokenRegistrar to register the new token.
 */
package tv.perception.android.fcm;

import com.google.firebase.iid.FirebaseInstanceIdService;

import ir.oblelix.my.core.push.firebase.token.TokenRegistrar;

public class FirebaseIdService extends FirebaseInstanceIdService
{
    @Override
    public void onTokenRefresh()
    {
        super.onTokenRefresh();
        TokenRegistrar.register(getApplicationContext());
    }
}
