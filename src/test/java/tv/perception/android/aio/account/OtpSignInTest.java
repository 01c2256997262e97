/*
 * Signs a registered number in through the one-time-code path and the SMS user-consent flow.
 * Robolectric takes the part of Play services: the test grants the sender permission, broadcasts
 * SMS_RETRIEVED_ACTION carrying a consent intent, and then delivers that consent activity's result
 * with the message text. The app is then expected to take the code from the message, finish the
 * sign-in screen, and show the number on main.
 */
package tv.perception.android.aio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.auth.LoginActivity;
import tv.perception.android.aio.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class OtpSignInTest {

    private static final String MOBILE = "09120000001";

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** A registered number signs in with the one-time code the SMS brings (SMS user consent). */
    @Test
    public void signsInWithTheCodeTheSmsBrings() throws Exception {
        MainActivity main = Account.start();
        AppDriver.backend.addUser(MOBILE, "secret11");
        LoginActivity login = Account.openLogin(main);
        Account.submitNumber(login, MOBILE, R.id.btn_otp);
        Account.waitForScreen(login, "OtpFragment");

        // Play services (holding the permission the receiver asks of its sender): the code SMS has
        // come; then the user allows the app to read it
        shadowOf(login.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // This intent is only used to match: receiveResult below pairs it with the activity the
        // app starts from the broadcast.
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        login.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        // Waits 500 ms on a condition that never holds, so the broadcast is handled and the
        // consent activity started before its result is delivered.
        AppDriver.waitFor(500, () -> false);
        // The code sits after a text prefix, so the app has to find it inside the message rather
        // than use the whole text.
        shadowOf(login).receiveResult(consent, Activity.RESULT_OK, new Intent().putExtra(
                SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: " + AppDriver.backend.lastOtp(MOBILE)));

        assertTrue("sign-in screen closed", Account.waitFor(login::isFinishing));
        AppDriver.back(login, main);
        assertEquals(MOBILE, Account.text(main, R.id.txt_mobile));
        // The sign-in prompt is hidden once a user is signed in.
        assertEquals(View.GONE, main.findViewById(R.id.txt_login_user).getVisibility());
        // Account.user reads the signed-in user's record, which must belong to this number.
        assertEquals(MOBILE, Account.user().get("mobile").getAsString());
    }
}
