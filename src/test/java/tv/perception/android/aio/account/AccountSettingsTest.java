/*
 * Drives three profile-settings screens of the app under Robolectric against a backend reached
 * through AppDriver, then checks each result both on screen and by calling the backend directly
 * through Account helpers. Each test signs in with Account.signedIn, opens the profile fragment,
 * and taps one row to launch its settings activity with Account.openFrom. The backend is stopped
 * after every test, so each test signs the shared number in with its own password on a new
 * backend.
 */
package tv.perception.android.aio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.profile.ActiveDevicesActivity;
import tv.perception.android.aio.ui.profile.NewPasswordActivity;
import tv.perception.android.aio.ui.profile.SubtitleStyleActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /**
     * Mobile number used by every test in this class; each test pairs it with a different
     * password.
     */
    private static final String MOBILE = "09120000027";

    /**
     * Runs after each test, whether it passed or failed, so a backend started by one test does not
     * carry over into the next.
     */
    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** The password is changed; the next sign-in takes the new one only. */
    @Test
    public void changedPasswordWorksForTheNextSignIn() throws Exception {
        MainActivity main = Account.signedIn(MOBILE, "before27");
        NewPasswordActivity change = Account.openFrom(main, Account.openProfile(main).requireView(),
                R.id.password_layout, NewPasswordActivity.class);
        Account.type(change, R.id.edt_password, "after2727");
        Account.type(change, R.id.edt_repeat_password, "after2727");
        Account.click(change, R.id.btn_save);

        // waitFor polls until the activity finishes; a false result means saving never closed the
        // screen.
        assertTrue("closed", Account.waitFor(change::isFinishing));
        assertEquals("با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast());
        // Signs in to the backend directly, outside the app: 200 for the new password and 400 for
        // the old one show the change reached the server, not just the UI.
        assertEquals(200, Account.standInLogin(MOBILE, "after2727"));
        assertEquals(400, Account.standInLogin(MOBILE, "before27"));
    }

    /** Another device's session, deleted from the list, is gone. */
    @Test
    public void sessionDeletedFromTheListIsGone() throws Exception {
        MainActivity main = Account.signedIn(MOBILE, "secret28");
        // A second token for the same number acts as another device; its session is the one this
        // test deletes.
        String otherDevice = AppDriver.backend.loginToken(MOBILE);
        ActiveDevicesActivity devices = Account.openFrom(main, Account.openProfile(main).requireView(),
                R.id.active_sections_layout, ActiveDevicesActivity.class);
        RecyclerView list = devices.findViewById(R.id.recycler_view_active_session);
        // Two rows are expected, this device and the other one; waiting is needed because the list
        // fills asynchronously.
        assertTrue(Account.waitFor(() -> list.getChildCount() == 2));

        JsonArray sessions = Account.call("GET", "v4/user/sessions", Hawk.get("TOKEN")).getAsJsonArray("data");
        // The server flags the current session with is_you: if entry 0 is this device, the other
        // one is at index 1, otherwise at 0. The tap below uses that index on the screen list, so
        // it relies on the rows following the response order.
        int other = sessions.get(0).getAsJsonObject().get("is_you").getAsBoolean() ? 1 : 0;
        AppDriver.tap(list.getChildAt(other));

        assertTrue(Account.waitFor(() -> list.getChildCount() == 1));
        // The deleted token now gets 401 from the user endpoint, and the server's list keeps only
        // this device's session.
        assertEquals(401, Account.status("GET", "v4/user", otherDevice));
        assertEquals(1, Account.call("GET", "v4/user/sessions", Hawk.get("TOKEN")).getAsJsonArray("data").size());
    }

    /** The chosen subtitle size and style are saved to the user's settings. */
    @Test
    public void subtitleStyleIsSaved() throws Exception {
        MainActivity main = Account.signedIn(MOBILE, "secret29");
        SubtitleStyleActivity style = Account.openFrom(main, Account.openProfile(main).requireView(),
                R.id.subtitle_layout, SubtitleStyleActivity.class);
        RecyclerView sizes = style.findViewById(R.id.recycler_view_font_size);
        RecyclerView styles = style.findViewById(R.id.recycler_view_type_shown);
        // At least one size row and two style rows must be bound, because the style tap below uses
        // index 1.
        assertTrue(Account.waitFor(() -> sizes.getChildCount() > 0 && styles.getChildCount() > 1));
        AppDriver.tap(AppDriver.row(sizes, 2).findViewById(R.id.rb)); // "large" (scrolled to)
        AppDriver.tap(AppDriver.row(styles, 1).findViewById(R.id.rb));
        Account.click(style, R.id.btn_save_subtitles);

        assertTrue("closed", Account.waitFor(style::isFinishing));
        JsonObject config = Account.user().getAsJsonObject("config_subtitle");
        // The saved settings hold the chosen positions as strings: size row 2 gives "2" and style
        // row 1 gives "1".
        assertEquals("2", config.get("size").getAsString());
        assertEquals("1", config.get("style").getAsString());
    }
}
