/*
 * Checks password sign-in: a number already known to the backend, submitted with the register
 * button, leads to LoginFragment with the number filled in. The first test signs in and confirms
 * it on main and on the server; the second types a wrong password and expects the error toast, the
 * same screen, and no stored token.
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
import tv.perception.android.aio.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PasswordSignInTest {

    /**
     * Both tests use this number; the backend is stopped after each one, and each test adds the
     * user again.
     */
    private static final String MOBILE = "09120000004";

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** A registered number (409 on register) signs in with its password. */
    @Test
    public void registeredNumberSignsInWithPassword() throws Exception {
        MainActivity main = Account.start();
        AppDriver.backend.addUser(MOBILE, "secret44");
        LoginActivity login = Account.openLogin(main);
        Account.submitNumber(login, MOBILE, R.id.btn_register);
        Account.waitForScreen(login, "LoginFragment");
        // The number typed on the first screen is carried into the password screen's field.
        assertEquals(MOBILE, Account.text(login, R.id.edt_mobile));
        Account.type(login, R.id.edt_password, "secret44");
        Account.click(login, R.id.btn_login);

        assertTrue("sign-in screen closed", Account.waitFor(login::isFinishing));
        AppDriver.back(login, main);
        assertEquals(MOBILE, Account.text(main, R.id.txt_mobile));
        assertEquals(MOBILE, Account.user().get("mobile").getAsString());
    }

    /** A wrong password shows the server's error and the password screen stays, signed out. */
    @Test
    public void wrongPasswordShowsTheErrorAndStays() throws Exception {
        MainActivity main = Account.start();
        AppDriver.backend.addUser(MOBILE, "secret44");
        LoginActivity login = Account.openLogin(main);
        Account.submitNumber(login, MOBILE, R.id.btn_register);
        Account.waitForScreen(login, "LoginFragment");
        // Differs from the registered password by its last character.
        Account.type(login, R.id.edt_password, "secret45");
        Account.click(login, R.id.btn_login);

        // Waits for any toast before comparing the text, since the error arrives after an
        // asynchronous server reply.
        assertTrue(Account.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("شماره موبایل یا رمز عبور اشتباه است", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The screen is still LoginFragment after the failed attempt.
        Account.waitForScreen(login, "LoginFragment");
        // No TOKEN in Hawk storage means no session was saved from the failed attempt.
        assertFalse(Hawk.contains("TOKEN"));
    }
}
