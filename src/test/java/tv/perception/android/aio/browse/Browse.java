package tv.perception.android.aio.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.auth.LoginActivity;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.movieDetails.MovieDetailActivity;

/** Steps of the browse screens as a person takes them: start, pick a tab, tap a title, type. */
final class Browse {

    private Browse() {
    }

    /** Starts the stand-in and the app from the launcher; returns the main screen. */
    static MainActivity start() throws Exception {
        AppDriver.startBackend();
        Activity screen = AppDriver.follow(AppDriver.launchFromLauncher(), MainActivity.class, 20000);
        assertTrue("reached " + screen, screen instanceof MainActivity);
        AppDriver.waitFor(1000, () -> false);
        return (MainActivity) screen;
    }

    /** Taps the footer tab with that title. */
    static void tab(MainActivity main, String title) {
        tab(AppDriver.find(main.getWindow().getDecorView(), TabLayout.class), title);
    }

    /** Taps the tab with that title. */
    static void tab(TabLayout tabs, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (AppDriver.allTexts(tabs.getTabAt(i).getCustomView()).contains(title)) {
                AppDriver.tap(tabs.getTabAt(i).view);
                AppDriver.waitFor(1500, () -> false);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The shown text view with exactly that text, or null. */
    static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Finds the text as a person does, scrolling the lists under the view (and the lists inside
     * their rows) one position at a time until it shows; null if no list holds it.
     */
    static View reveal(View root, String text) {
        View shown = findText(root, text);
        if (shown != null) {
            return shown;
        }
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int p = 0; p < count; p++) {
                list.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
                View found = row == null ? null : reveal(row.itemView, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The outermost lists under the view. */
    private static List<RecyclerView> lists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Scrolls the lists to the title and taps it. */
    static void tapTitle(View root, String text) {
        View view = null;
        long end = System.currentTimeMillis() + 8000;
        while (view == null && System.currentTimeMillis() < end) {
            view = reveal(root, text);
            AppDriver.waitFor(200, () -> false);
        }
        assertNotNull(text + " not in the lists: " + AppDriver.texts(root), view);
        tapView(view);
    }

    /** Taps the nearest clickable view that holds this one. */
    static void tapView(View view) {
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing to tap", view);
        AppDriver.tap(view);
        AppDriver.waitFor(500, () -> false);
    }

    /** Home: taps the title, then the quick view's "more details"; returns the movie page. */
    static MovieDetailActivity openMovie(MainActivity main, String title) {
        tapTitle(main.getWindow().getDecorView(), title);
        click(dialog(main, "enterMovieDetails").getView(), R.id.btn_more_detail);
        Activity page = AppDriver.follow(main, MovieDetailActivity.class, 5000);
        assertTrue("reached " + page, page instanceof MovieDetailActivity);
        assertTrue(shows(page.getWindow().getDecorView(), title));
        return (MovieDetailActivity) page;
    }

    /** Waits until the text shows under the view. */
    static boolean shows(View root, String text) {
        return AppDriver.waitFor(8000, () -> findText(root, text) != null);
    }

    /** Taps what shows the text (the nearest clickable view holding it). */
    static void tap(View root, String text) {
        assertTrue(text + " not shown in " + AppDriver.texts(root), shows(root, text));
        tapView(findText(root, text));
    }

    /**
     * The next request to the path fails; scrolled to its end, the list hides its spinner and keeps
     * its items, and the next scroll asks again and brings them all.
     */
    static void pageFailsOnceThenLoads(RecyclerView list, View spinner, String path, int all) {
        int shown = list.getAdapter().getItemCount();
        AppDriver.backend.failOnce(path);
        list.scrollToPosition(shown - 1);
        swipeUp(list);
        assertTrue(AppDriver.waitFor(5000, () -> !spinner.isShown()));
        assertEquals(shown, list.getAdapter().getItemCount());
        swipeUp(list);
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter().getItemCount() == all));
    }

    /** A finger drags the view's content up (a scroll towards its end), then lets go. */
    static void swipeUp(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * 0.8f;
        float to = view.getHeight() * 0.2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, to, 0));
        AppDriver.waitFor(1000, () -> false);
    }

    static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        AppDriver.tap(view);
        AppDriver.waitFor(500, () -> false);
    }

    static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /** The view of the activity's resumed fragment of that class (at any depth). */
    static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        View[] found = {null};
        assertTrue("no " + type.getSimpleName(), AppDriver.waitFor(5000, () -> {
            found[0] = fragmentView(activity.getSupportFragmentManager().getFragments(), type);
            return found[0] != null;
        }));
        return found[0];
    }

    private static View fragmentView(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isResumed()) {
                return f.getView();
            }
            View inner = f.isAdded() ? fragmentView(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Opens the side menu and taps the item with that title. */
    static void menu(MainActivity main, String title) {
        AppDriver.openMenu(main);
        tap(main.findViewById(R.id.recycler_drawer), title);
    }

    /** The dialog the activity shows under that tag, once it is up. */
    static DialogFragment dialog(FragmentActivity activity, String tag) {
        DialogFragment[] found = {null};
        AppDriver.waitFor(8000, () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            found[0] = f instanceof DialogFragment && f.getView() != null ? (DialogFragment) f : null;
            return found[0] != null;
        });
        assertNotNull("no dialog " + tag, found[0]);
        return found[0];
    }

    /** Signs in from the side menu with the one-time code the stand-in sent to the number. */
    static void signIn(MainActivity main, String mobile) {
        AppDriver.openMenu(main);
        click(main.getWindow().getDecorView(), R.id.txt_login_user);
        Activity login = AppDriver.follow(main, LoginActivity.class, 5000);
        View root = login.getWindow().getDecorView();
        assertTrue(AppDriver.waitFor(8000, () -> login.findViewById(R.id.edt_mobile) != null));
        type(root, R.id.edt_mobile, mobile);
        click(root, R.id.btn_otp);
        assertTrue(AppDriver.waitFor(8000, () -> login.findViewById(R.id.edtSixthCode) != null
                && AppDriver.backend.lastOtp(mobile) != null));
        String code = AppDriver.backend.lastOtp(mobile);
        int[] fields = {R.id.edtFirstCode, R.id.edtSecondCode, R.id.edtThirdCode, R.id.edtFourthCode,
                R.id.edtFifthCode, R.id.edtSixthCode};
        for (int i = 0; i < 6; i++) {
            type(root, fields[i], code.substring(i, i + 1));
        }
        click(root, R.id.btn_send_code);
        assertTrue("signed in", AppDriver.waitFor(8000, login::isFinishing));
        AppDriver.back(login, main);
    }

    /** The signed-in user's favourites of a kind (movie, cast, ...) on the stand-in, first page. */
    static JsonArray favourites(String kind) {
        try {
            return call("GET", "v4/user/favorite/" + kind + "?page=1&limit=10").getAsJsonArray("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One request to the stand-in with the app's token; the JSON answer. */
    static JsonObject call(String method, String path) throws Exception {
        return call(method, path, null);
    }

    /** The same with a JSON body. */
    static JsonObject call(String method, String path, String body) throws Exception {
        Object token = Hawk.get("TOKEN");
        return call(method, path, body, token == null ? null : token.toString());
    }

    /** The same as another user (with their token). */
    static JsonObject call(String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("x-auth-token", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getResponseCode() < 400 ? c.getInputStream()
                : c.getErrorStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }
}
