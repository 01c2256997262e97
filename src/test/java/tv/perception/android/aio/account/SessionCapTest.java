/*
 * Covers a sign-in the backend refuses because the number already holds as many sessions as
 * allowed: setSessionCap(1) plus a token from loginToken fills the only slot. The app is expected
 * to show ActiveSessionDialogFragment as a child of the current sign-in fragment, listing the
 * other session; tapping it deletes that session and the sign-in completes. The first test reaches
 * the list by one-time code, the second by password, re-creating LoginActivity while the list is
 * open.
 */
package tv.perception.android.aio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.auth.LoginActivity;
import tv.perception.android.aio.ui.auth.login.ActiveSessionDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class SessionCapTest {

    private static final String MOBILE = "09120000003";

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** Too many sessions (406): the session list opens; deleting one finishes the sign-in. */
    @Test
    public void deletingASessionFinishesTheSignIn() throws Exception {
        LoginActivity login = Account.openLogin(Account.start());
        // The cap and the user are set after the sign-in screen opens but before the number is
        // submitted.
        AppDriver.backend.setSessionCap(1);
        AppDriver.backend.addUser(MOBILE, "secret33");
        // This token takes the single allowed session, so the app's sign-in goes over the cap.
        String otherDevice = AppDriver.backend.loginToken(MOBILE);
        Account.submitNumber(login, MOBILE, R.id.btn_otp);
        Account.waitForScreen(login, "OtpFragment");
        Account.typeCode(login, AppDriver.backend.lastOtp(MOBILE));
        Account.click(login, R.id.btn_send_code);

        // The fragment current after the code is sent; the dialog is searched among its children.
        Fragment otp = Account.current(login);
        assertTrue("session list shown", Account.waitFor(() -> dialog(otp) != null && dialog(otp).isResumed()));
        // The title must be the too-many-devices string.
        assertEquals(login.getString(R.string.too_many_devices), Account.text(dialog(otp).requireView(), R.id.txt_title));
        RecyclerView sessions = dialog(otp).requireView().findViewById(R.id.recycler_view_active_session);
        // Waits up to 300 ms for the single row; the result is not asserted, and the tap uses the
        // first child.
        AppDriver.waitFor(300, () -> sessions.getChildCount() == 1);
        AppDriver.tap(sessions.getChildAt(0));

        assertTrue("sign-in screen closed", Account.waitFor(login::isFinishing));
        assertEquals(MOBILE, Account.user().get("mobile").getAsString());
        // The deleted session's token is refused, and only the new session remains.
        assertEquals(401, Account.status("GET", "v4/user", otherDevice));
        JsonArray left = Account.call("GET", "v4/user/sessions", Hawk.get("TOKEN")).getAsJsonArray("data");
        assertEquals(1, left.size());
    }

    /**
     * The session list open while the sign-in screen is re-created (a rotation): it closes, and on
     * the new screen the password sign-in brings it back and deleting a session finishes it.
     */
    @Test
    public void sessionListOpenThroughARecreate() throws Exception {
        LoginActivity login = Account.openLogin(Account.start());
        AppDriver.backend.setSessionCap(1);
        AppDriver.backend.addUser(MOBILE, "secret33");
        // The returned token is not kept; the call only fills the slot.
        AppDriver.backend.loginToken(MOBILE);
        Account.submitNumber(login, MOBILE, R.id.btn_register);
        Account.waitForScreen(login, "LoginFragment");
        Account.type(login, R.id.edt_password, "secret33");
        Account.click(login, R.id.btn_login);
        assertTrue("session list shown", Account.waitFor(() -> dialog(Account.current(login)) != null));

        // The dialog does not survive the re-creation, so the password is typed again on the new
        // screen to bring the list back.
        LoginActivity again = (LoginActivity) AppDriver.recreate(login);
        Account.waitForScreen(again, "LoginFragment");
        assertNull(dialog(Account.current(again)));
        Account.type(again, R.id.edt_password, "secret33");
        Account.click(again, R.id.btn_login);
        assertTrue("session list shown", Account.waitFor(() -> dialog(Account.current(again)) != null
                && dialog(Account.current(again)).isResumed()));
        RecyclerView sessions = dialog(Account.current(again)).requireView().findViewById(R.id.recycler_view_active_session);
        AppDriver.waitFor(300, () -> sessions.getChildCount() == 1);
        AppDriver.tap(sessions.getChildAt(0));
        assertTrue("sign-in screen closed", Account.waitFor(again::isFinishing));
    }

    /**
     * Returns the first ActiveSessionDialogFragment among the given fragment's children, or null;
     * callers pass whichever sign-in fragment is current.
     */
    private static DialogFragment dialog(Fragment otp) {
        for (Fragment f : otp.getChildFragmentManager().getFragments()) {
            if (f instanceof ActiveSessionDialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
