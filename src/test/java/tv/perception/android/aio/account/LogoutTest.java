/*
 * Covers sign-out from the profile page: tapping the log-out row shows LogoutDialogFragment as a
 * child of ProfileFragment, tagged with its simple class name, and its yes button ends the
 * session. The first test checks that a new MainActivity replaces the old one in a signed-out
 * state and that the old token is refused. The second re-creates the main screen while the
 * question is showing, then signs out from the new profile page.
 */
package tv.perception.android.aio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.main.home.ProfileFragment;
import tv.perception.android.aio.ui.profile.LogoutDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private static final String MOBILE = "09120000030";

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** Log out from the profile returns to a signed-out main screen. */
    @Test
    public void logoutReturnsToSignedOutMain() throws Exception {
        MainActivity main = Account.signedIn(MOBILE, "secret30");
        // The token is kept from before signing out so the server can be asked afterwards whether
        // it still accepts it.
        String token = Hawk.get("TOKEN");
        ProfileFragment profile = Account.openProfile(main);
        AppDriver.tap(profile.requireView().findViewById(R.id.logout_layout));
        // A one-element array lets the waitFor lambda store the dialog it finds, since a lambda
        // cannot assign a local variable.
        DialogFragment[] ask = {null};
        assertTrue(Account.waitFor(() -> (ask[0] = (DialogFragment) profile.getChildFragmentManager()
                .findFragmentByTag(LogoutDialogFragment.class.getSimpleName())) != null && ask[0].isResumed()));
        AppDriver.tap(ask[0].requireView().findViewById(R.id.btn_yes));

        assertTrue(Account.waitFor(main::isFinishing));
        // settle is given up to 1500 ms and yields the activity now showing, which must be a
        // different MainActivity.
        Activity fresh = AppDriver.settle(main, 1500);
        assertTrue("a new main screen", fresh instanceof MainActivity && fresh != main);
        // Signed-out state: the sign-in prompt is visible and the mobile number is hidden.
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.txt_login_user).getVisibility());
        assertEquals(View.GONE, fresh.findViewById(R.id.txt_mobile).getVisibility());
        // The token saved before logout is refused with 401.
        assertEquals(401, Account.status("GET", "v4/user", token));
    }

    /** The log-out question open while the main screen is re-created (a rotation): it closes, and the new profile page logs out. */
    @Test
    public void logoutQuestionOpenThroughARecreate() throws Exception {
        MainActivity main = Account.signedIn(MOBILE, "secret30");
        ProfileFragment profile = Account.openProfile(main);
        AppDriver.tap(profile.requireView().findViewById(R.id.logout_layout));
        assertTrue(Account.waitFor(() -> question(profile) != null && question(profile).isResumed()));

        // recreate returns the new activity instance, so the old profile fragment and its dialog
        // are not used after this.
        MainActivity again = (MainActivity) AppDriver.recreate(main);
        ProfileFragment shown = Account.openProfile(again);
        // The question does not survive the re-creation, so the new profile page starts with no
        // dialog.
        assertNull(question(shown));
        AppDriver.tap(shown.requireView().findViewById(R.id.logout_layout));
        assertTrue(Account.waitFor(() -> question(shown) != null && question(shown).isResumed()));
        AppDriver.tap(question(shown).requireView().findViewById(R.id.btn_yes));
        assertTrue(Account.waitFor(again::isFinishing));
    }

    /**
     * Looks up the log-out dialog among the profile's child fragments by its class's simple name;
     * null while it is not shown.
     */
    private static DialogFragment question(ProfileFragment profile) {
        return (DialogFragment) profile.getChildFragmentManager().findFragmentByTag(LogoutDialogFragment.class.getSimpleName());
    }
}
