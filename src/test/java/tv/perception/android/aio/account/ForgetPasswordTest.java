/*
 * Walks the forgotten-password path of the sign-in screen: the number, the password screen, the
 * code screen, then the new-password screen, and finally checks the main screen and the backend.
 * The one-time code is read from the backend with lastOtp, so no SMS is involved.
 */
package tv.perception.android.aio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.auth.LoginActivity;
import tv.perception.android.aio.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    private static final String MOBILE = "09120000006";

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** A forgotten password is reset by a code; the user is signed in with the new one. */
    @Test
    public void forgottenPasswordIsResetByCode() throws Exception {
        MainActivity main = Account.start();
        // The user is added after the app starts but before the number is submitted, so the number
        // is already registered and the app moves to the password screen.
        AppDriver.backend.addUser(MOBILE, "forgotten1");
        LoginActivity login = Account.openLogin(main);
        Account.submitNumber(login, MOBILE, R.id.btn_register);
        Account.waitForScreen(login, "LoginFragment");
        Account.click(login, R.id.txt_forget_password);
        Account.waitForScreen(login, "ForgetCodeFragment");
        // The code typed is the one the backend last issued for this number.
        Account.typeCode(login, AppDriver.backend.lastOtp(MOBILE));
        Account.click(login, R.id.btn_send_code);
        Account.waitForScreen(login, "ForgetPasswordFragment");
        Account.type(login, R.id.edt_password, "remembered2");
        Account.type(login, R.id.edt_repeat_password, "remembered2");
        Account.click(login, R.id.btn_save);

        assertTrue("sign-in screen closed", Account.waitFor(login::isFinishing));
        // Returns from the finished sign-in activity to main so that main's views can be read.
        AppDriver.back(login, main);
        assertEquals(MOBILE, Account.text(main, R.id.txt_mobile));
        // Direct sign-in checks on the backend: the new password gets 200, the old one 400.
        assertEquals(200, Account.standInLogin(MOBILE, "remembered2"));
        assertEquals(400, Account.standInLogin(MOBILE, "forgotten1"));
    }
}
