/*
 * Registers a number the backend has never seen: register button, code screen, then password
 * screen. A mismatched repeat is tried first, checking that the message appears and no "Loading"
 * fragment stays over the form; the matching repeat then completes sign-up, and the new password
 * works on the server.
 */
package tv.perception.android.aio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
public class RegisterTest {

    private static final String MOBILE = "09120000005";

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * A new number registers (code, then password) and is signed in; a repeated password
     * that differs first shows the message with no spinner left over the form, so the user types again.
     */
    @Test
    public void newNumberRegistersAndIsSignedIn() throws Exception {
        MainActivity main = Account.start();
        LoginActivity login = Account.openLogin(main);
        Account.submitNumber(login, MOBILE, R.id.btn_register);
        // An unknown number leads to RegisterCodeFragment rather than the password screen.
        Account.waitForScreen(login, "RegisterCodeFragment");
        Account.typeCode(login, AppDriver.backend.lastOtp(MOBILE));
        Account.click(login, R.id.btn_send_code);
        Account.waitForScreen(login, "RegisterPasswordFragment");
        Account.type(login, R.id.edt_password, "secret77");
        Account.type(login, R.id.edt_repeat_password, "secret78");
        Account.click(login, R.id.btn_save);
        String message = login.getString(R.string.passwords_not_match);
        // The message is searched among all text in the window, so the check holds whether it
        // shows as a field error, a dialog or plain text.
        assertTrue(Account.waitFor(() -> AppDriver.texts(login.getWindow().getDecorView()).contains(message)));
        // Waits a full second on a never-true condition, so a spinner shown late is still caught
        // by the next check.
        AppDriver.waitFor(1000, () -> false);
        assertNull("spinner over the form", login.getSupportFragmentManager().findFragmentByTag("Loading"));

        // Only the repeat field is typed again; the password field keeps its value.
        Account.type(login, R.id.edt_repeat_password, "secret77");
        Account.click(login, R.id.btn_save);
        assertTrue("sign-in screen closed", Account.waitFor(login::isFinishing));
        AppDriver.back(login, main);
        assertEquals(MOBILE, Account.text(main, R.id.txt_mobile));
        assertEquals(MOBILE, Account.user().get("mobile").getAsString());
        // Direct sign-in to the backend with the new password gets 200.
        assertEquals(200, Account.standInLogin(MOBILE, "secret77"));
    }
}
