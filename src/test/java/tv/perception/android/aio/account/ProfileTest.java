/*
 * Exercises the profile UI in four cases: a guest's profile fragment offers sign-in;
 * ProfileActivity closes on a single back press from its image or from the system key; a signed-in
 * user's page shows the name, number and counts the backend reports; and EditProfileActivity saves
 * name, avatar and birth date. Values written or read through Account.call and Account.user are
 * compared with what the page shows.
 */
package tv.perception.android.aio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.auth.LoginActivity;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.main.home.ProfileFragment;
import tv.perception.android.aio.ui.profile.AvatarSelectionDialog;
import tv.perception.android.aio.ui.profile.EditProfileActivity;
import tv.perception.android.aio.ui.profile.ProfileActivity;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static final String MOBILE = "09120000025";

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** A guest's profile page offers the sign-in, and its button opens it. */
    @Test
    public void guestProfileLeadsToSignIn() throws Exception {
        MainActivity main = Account.start();
        ProfileFragment profile = Account.openProfile(main);
        // The test has no assert of its own; what it checks rests on openFrom being asked for a
        // LoginActivity after the tap.
        Account.openFrom(main, profile.requireView(), R.id.btn_login, LoginActivity.class);
    }

    /** The profile screen is left with one press of its back image, or of the system back. */
    @Test
    public void oneBackLeavesTheProfileScreen() throws Exception {
        MainActivity main = Account.start();
        // Launched directly; with nobody signed in the screen shows the sign-in button, which the
        // wait uses as the sign that it has loaded.
        Activity screen = AppDriver.launch(new Intent(main, ProfileActivity.class));
        assertTrue(Account.waitFor(() -> showsSignIn(screen)));
        AppDriver.tap(screen.findViewById(R.id.img_view_back));
        // Checked right after one tap with no waiting, so a second press must not be needed.
        assertTrue("left at the first press", screen.isFinishing());
        // Returns to main before the screen is launched a second time.
        AppDriver.back(screen, main);

        Activity again = AppDriver.launch(new Intent(main, ProfileActivity.class));
        assertTrue(Account.waitFor(() -> showsSignIn(again)));
        // Both key-down and key-up are sent, as a real press delivers them; the screen must finish
        // after this single pair.
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("left at the first press", again.isFinishing());
    }

    /**
     * True once the sign-in button exists and is on screen, meaning the page has been laid out for
     * a guest.
     */
    private static boolean showsSignIn(Activity screen) {
        View login = screen.findViewById(R.id.btn_login);
        return login != null && login.isShown();
    }

    /** The profile page shows the signed-in user and their statistics. */
    @Test
    public void profileShowsTheUserAndStatistics() throws Exception {
        MainActivity main = Account.signedIn(MOBILE, "secret25");
        // Ranks a movie through the API, outside the profile, so count_rank is 1 before the page
        // opens.
        Account.call("PUT", "v4/movie/rank/1/1", Hawk.get("TOKEN")); // ranked on another screen
        View page = Account.openProfile(main).requireView();

        JsonObject user = Account.user();
        JsonObject stats = Account.call("GET", "v4/user/statistics", Hawk.get("TOKEN")).getAsJsonObject("data");
        assertEquals(MOBILE, Account.text(page, R.id.txt_mobile));
        assertEquals(user.get("display_name").getAsString(), Account.text(page, R.id.txt_user_name));
        assertEquals("1", stats.get("count_rank").getAsString());
        // The like count on the page must equal that rank count, 1.
        assertEquals("1", Account.text(page, R.id.txt_like_count));
        assertEquals(stats.get("count_comments").getAsString(), Account.text(page, R.id.txt_comment_count));
        assertFalse("no sign-in prompt for a signed-in user", page.findViewById(R.id.btn_login).isShown());
    }

    /** Name, avatar and birth date are edited, saved to the server and shown again. */
    @Test
    public void editedProfileIsSavedAndShown() throws Exception {
        MainActivity main = Account.signedIn(MOBILE, "secret25");
        ProfileFragment profile = Account.openProfile(main);
        EditProfileActivity edit = Account.openFrom(main, profile.requireView(), R.id.edit_profile_layout,
                EditProfileActivity.class);

        Account.type(edit, R.id.edt_user_name, "Sara");
        Account.click(edit, R.id.img_avatar);
        // The avatar picker is found among the activity's fragments by type; get() throws if the
        // tap did not add it.
        DialogFragment avatars = (DialogFragment) edit.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AvatarSelectionDialog).findFirst().get();
        RecyclerView grid = avatars.requireView().findViewById(R.id.recycler_avatars);
        // More than two cells must be bound before the third cell can be tapped.
        assertTrue(Account.waitFor(() -> grid.getChildCount() > 2));
        // The third cell is index 2; the user's avatar is then expected to be saved as "3".
        AppDriver.tap(grid.getChildAt(2));
        Account.click(edit, R.id.edt_birth_date);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Accepting the date picker without changing it gives its default date, which the field
        // then shows.
        AppDriver.tap(picker.findViewById(R.id.positive_button));
        assertEquals("1370-01-01", Account.text(edit, R.id.edt_birth_date));
        Account.click(edit, R.id.btn_save);

        assertTrue("edit screen closed", Account.waitFor(edit::isFinishing));
        AppDriver.back(edit, main);
        JsonObject user = Account.user();
        assertEquals("Sara", user.get("display_name").getAsString());
        assertEquals("3", user.get("avatar").getAsString());
        assertEquals("1370-01-01", user.get("birth_date").getAsString());
        // The profile page refreshes the name after the edit screen closes; waitFor allows for
        // that reload.
        assertTrue(Account.waitFor(() -> "Sara".equals(Account.text(profile.requireView(), R.id.txt_user_name))));
    }
}
