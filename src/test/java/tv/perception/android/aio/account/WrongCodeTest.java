/*
 * Submits a wrong one-time code and checks that the app shows the error toast, stays on
 * OtpFragment and stores no token.
 */
package tv.perception.android.aio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.auth.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class WrongCodeTest {

    private static final String MOBILE = "09120000002";

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** A wrong one-time code shows the server's error; the code screen stays and nobody is signed in. */
    @Test
    public void wrongCodeShowsTheErrorAndStays() throws Exception {
        LoginActivity login = Account.openLogin(Account.start());
        Account.submitNumber(login, MOBILE, R.id.btn_otp);
        Account.waitForScreen(login, "OtpFragment");
        // The code the backend issued, used only to pick one sure to differ.
        String right = AppDriver.backend.lastOtp(MOBILE);
        // If the issued code is 111111 the test types 222222, otherwise 111111, so the typed code
        // never matches.
        Account.typeCode(login, right.equals("111111") ? "222222" : "111111");
        Account.click(login, R.id.btn_send_code);

        // Waits for the toast, which follows the server reply.
        assertTrue(Account.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("کد تایید اشتباه است", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        Account.waitForScreen(login, "OtpFragment");
        // No TOKEN was saved by the failed attempt.
        assertFalse(Hawk.contains("TOKEN"));
    }
}
