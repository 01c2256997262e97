/*
 * Push stand-in: registering this install's push token. There is no push server for this client
 * here, so the token Firebase hands out is kept in the app's preferences ("push", key "token"),
 * where the push stand-in can read it.
 */
package ir.oblelix.my.core.push.firebase.token;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenRegistrar {

    public static final String PREFERENCES = "push";
    public static final String KEY_TOKEN = "token";

    private TokenRegistrar() {
    }

    /**
     * Asks Firebase for the current token and keeps it. Without a configured Firebase app there is
     * no token, and nothing is registered.
     */
    public static void register(Context context) {
        final Context app = context.getApplicationContext();
        if (FirebaseApp.getApps(app).isEmpty()) {
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            SharedPreferences preferences = app.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            preferences.edit().putString(KEY_TOKEN, token).apply();
        });
    }
}
