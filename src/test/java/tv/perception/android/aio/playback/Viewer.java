package tv.perception.android.aio.playback;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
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
import tv.perception.android.aio.ui.exoplayer.PlayerActivity;
import tv.perception.android.aio.ui.main.BlankActivity;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.main.popUp.MovieDetailsPopup;
import tv.perception.android.aio.ui.main.popUp.SeriesDetailsPopup;
import tv.perception.android.aio.ui.seriesDetails.EpisodeListFragment;
import tv.perception.android.aio.ui.seriesDetails.SeriesDetailActivity;

/** What a viewer does in the playback jobs: start the app, find and tap things, sign in. */
final class Viewer {

    private Viewer() {
    }

    /** Starts the backend stand-in and the app from the launcher; returns the main screen. */
    static Activity start() throws Exception {
        online();
        AppDriver.startBackend();
        Activity main = AppDriver.follow(AppDriver.launchFromLauncher(), MainActivity.class, 20000);
        AppDriver.waitFor(1500, () -> false);
        return main;
    }

    /** The phone is on a network with validated internet access (what download requirements ask). */
    static void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The shown text view with exactly this text under the view, or null. */
    static View findText(View view, String text) {
        return findText(view, text, false);
    }

    private static View findText(View view, String text, boolean hidden) {
        if (!hidden && view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text, hidden);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text (the clickable view holding it), waiting up to 5 s for it to show. */
    static void tap(View root, String text) {
        View[] found = {null};
        AppDriver.waitFor(5000, () -> (found[0] = findText(root, text)) != null);
        View view = found[0];
        if (view == null) {
            throw new AssertionError("No \"" + text + "\" shown in " + AppDriver.texts(root));
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        AppDriver.tap(view);
    }

    /** Opens the side menu with its button and taps the item. */
    static void tapMenu(Activity main, String text) {
        AppDriver.openMenu(main);
        DrawerLayout drawer = AppDriver.find(main.getWindow().getDecorView(), DrawerLayout.class);
        View view = findText(drawer.getChildAt(1), text, false);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        AppDriver.tap(view);
    }

    /** Scrolls through the lists under the view, as a finger would, until the text shows; taps it. */
    static void tapListed(View root, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                if (findText(list, text) != null) {
                    tap(list, text);
                    return;
                }
                list.scrollToPosition(i);
                AppDriver.waitFor(200, () -> false);
            }
        }
        tap(root, text);
    }

    private static void collectLists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Scrolls the list to the row, as a finger would, and taps it. */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.waitFor(300, () -> list.findViewHolderForAdapterPosition(position) != null);
        AppDriver.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The shown fragment (a dialog: once its dialog is up) of that type, waiting up to the time; or null. */
    static <T extends Fragment> T shown(Activity activity, Class<T> type, long millis) {
        Object[] found = {null};
        AppDriver.waitFor(millis, () -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null
                        && (!(f instanceof DialogFragment) || ((DialogFragment) f).getDialog() != null)) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** The system runs the services the app asked to start. */
    static void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Robolectric.buildService(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Service.class), intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A busy phone: the download manager's thread is held for a while, so a screen opened now
     * comes up before the manager has handled what it was just asked to do.
     */
    static void holdDownloadManager(long millis) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof HandlerThread && "ExoPlayer:DownloadManager".equals(thread.getName())) {
                new Handler(((HandlerThread) thread).getLooper()).post(() -> {
                    try {
                        Thread.sleep(millis);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                });
            }
        }
    }

    /** The player the screen's player view shows. */
    static Player player(Activity activity) {
        return AppDriver.find(activity.getWindow().getDecorView(), PlayerView.class).getPlayer();
    }

    /** Taps a control of the player; when the controls have hidden, a tap on the picture brings them up first. */
    static void tapControl(Activity player, int id) {
        PlayerView view = AppDriver.find(player.getWindow().getDecorView(), PlayerView.class);
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isControllerVisible()) {
            AppDriver.tap(view);
        }
        AppDriver.tap(player.findViewById(id));
    }

    /** Footer tab "movies", then the title: its quick view, once filled in. */
    static MovieDetailsPopup quickView(Activity main, String title) {
        tap(AppDriver.find(main.getWindow().getDecorView(), TabLayout.class), "فیلم‌ها");
        tapListed(main.getWindow().getDecorView(), title);
        MovieDetailsPopup popup = shown(main, MovieDetailsPopup.class, 5000);
        AppDriver.waitFor(5000, () -> findText(popup.getView(), title) != null);
        return popup;
    }

    /** Side menu "series", the title's quick view, its "more" button: the series page on its episodes. */
    static SeriesDetailActivity seriesPage(Activity main, String title) {
        tapMenu(main, "سریال‌ها");
        Activity list = AppDriver.follow(main, BlankActivity.class, 5000);
        tapListed(list.getWindow().getDecorView(), title);
        SeriesDetailsPopup popup = shown(list, SeriesDetailsPopup.class, 5000);
        AppDriver.waitFor(5000, () -> findText(popup.getView(), title) != null);
        AppDriver.tap(popup.getView().findViewById(R.id.btn_more_detail));
        Activity page = AppDriver.follow(list, SeriesDetailActivity.class, 5000);
        AppDriver.waitFor(5000, () -> findText(page.getWindow().getDecorView(), title + " - فصل 1 قسمت 1") != null);
        return (SeriesDetailActivity) page;
    }

    /** Taps the episode row of the season shown on the series page; the player it opens. */
    static PlayerActivity playEpisode(SeriesDetailActivity page, int row) {
        EpisodeListFragment episodes = shown(page, EpisodeListFragment.class, 3000);
        tapRow(episodes.getView().findViewById(R.id.recycler_view_series_episodes), row);
        return waitForPlayer(page);
    }

    /** Follows the app to its player and waits until the player has been handed a stream. */
    static PlayerActivity waitForPlayer(Activity from) {
        PlayerActivity player = (PlayerActivity) AppDriver.follow(from, PlayerActivity.class, 5000);
        AppDriver.waitFor(8000, () -> player(player).getCurrentMediaItem() != null);
        return player;
    }

    /**
     * The new player a player starts (for another episode), once handed its stream or showing a
     * dialog; null if none was started in the time.
     */
    static PlayerActivity nextPlayer(long millis) {
        Intent[] next = {null};
        // Only a player start counts; others left queued from the way here are passed over.
        AppDriver.waitFor(millis, () -> {
            Intent started = AppDriver.nextStarted();
            if (started != null && PlayerActivity.class.getName().equals(started.getComponent().getClassName())) {
                next[0] = started;
            }
            return next[0] != null;
        });
        if (next[0] == null) {
            return null;
        }
        PlayerActivity player = (PlayerActivity) AppDriver.launch(next[0]);
        AppDriver.waitFor(8000, () -> player(player).getCurrentMediaItem() != null
                || player.getSupportFragmentManager().getFragments().size() > 1);
        return player;
    }

    /** The person waits: the app's clock moves on by the seconds (its timers due in them run). */
    static void letSecondsPass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The second the stand-in holds as where the signed-in user left the title. */
    static int savedSecond(String token, int movieId) {
        try {
            HttpURLConnection get = (HttpURLConnection) new URL(AppDriver.backend.baseUrl() + "v4/movie/" + movieId)
                    .openConnection();
            get.setRequestProperty("x-auth-token", token);
            try (InputStreamReader in = new InputStreamReader(get.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data")
                        .get("user_watched_last_second").getAsInt();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in from the side menu with a one-time code, as a new user does; back on the main screen. */
    static void signIn(Activity main, String mobile) {
        AppDriver.openMenu(main);
        AppDriver.tap(main.findViewById(R.id.txt_login_user));
        Activity login = AppDriver.follow(main, LoginActivity.class, 5000);
        View root = login.getWindow().getDecorView();
        AppDriver.waitFor(5000, () -> login.findViewById(R.id.edt_mobile) != null);
        ((EditText) login.findViewById(R.id.edt_mobile)).setText(mobile);
        AppDriver.tap(login.findViewById(R.id.btn_otp));
        AppDriver.waitFor(5000, () -> login.findViewById(R.id.edtFirstCode) != null
                && AppDriver.backend.lastOtp(mobile) != null);
        String code = AppDriver.backend.lastOtp(mobile);
        int[] boxes = {R.id.edtFirstCode, R.id.edtSecondCode, R.id.edtThirdCode,
                R.id.edtFourthCode, R.id.edtFifthCode, R.id.edtSixthCode};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) login.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        AppDriver.tap(login.findViewById(R.id.btn_send_code));
        AppDriver.waitFor(5000, login::isFinishing);
        if (!login.isFinishing()) {
            throw new AssertionError("Sign-in did not finish: " + AppDriver.texts(root));
        }
        AppDriver.back(login, main);
    }
}
