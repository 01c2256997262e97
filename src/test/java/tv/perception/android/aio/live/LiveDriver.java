package tv.perception.android.aio.live;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.auth.LoginActivity;
import tv.perception.android.aio.ui.channel.ChannelLiveActivity;
import tv.perception.android.aio.ui.channel.adapter.DaysAdapter;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.main.home.adapter.ChannelsAdapter;

/** Live-area steps on top of AppDriver: the home page, taps on list items, the player's stream. */
final class LiveDriver {

    private LiveDriver() {
    }

    /** Starts the stand-in and the app from the launcher; returns the home screen once its rows are in. */
    static Activity home() throws Exception {
        AppDriver.startBackend();
        Activity main = AppDriver.follow(AppDriver.launchFromLauncher(), MainActivity.class, 20000);
        if (!(main instanceof MainActivity)) {
            throw new AssertionError("start reached " + main);
        }
        AppDriver.waitFor(8000, () -> recyclers(main.getWindow().getDecorView()).size() > 2);
        return main;
    }

    /**
     * Signs in with a password as a person does (side menu login, number, "register" finds the
     * number taken, password, login) and comes back to the home screen.
     */
    static void signIn(Activity home, String mobile, String password) {
        AppDriver.backend.addUser(mobile, password);
        AppDriver.openMenu(home);
        tap(home, R.id.txt_login_user);
        Activity login = AppDriver.follow(home, LoginActivity.class, 5000);
        type(login, R.id.edt_mobile, mobile);
        tap(login, R.id.btn_register);
        type(login, R.id.edt_password, password);
        tap(login, R.id.btn_login);
        if (!AppDriver.waitFor(8000, login::isFinishing)) {
            throw new AssertionError("sign-in did not finish\n" + AppDriver.describe(login));
        }
        AppDriver.back(login, home);
    }

    /** Types into the field once it is on screen. */
    static void type(Activity activity, int id, String text) {
        AppDriver.waitFor(5000, () -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /** Taps the channel of that name in the home page's channel row; returns the channel screen once it shows the channel. */
    static ChannelLiveActivity openChannel(Activity home, String name) {
        tap(rowItem(home, ChannelsAdapter.class, name));
        Activity screen = AppDriver.follow(home, ChannelLiveActivity.class, 8000);
        if (!(screen instanceof ChannelLiveActivity)) {
            throw new AssertionError("reached " + screen);
        }
        String title = "جدول پخش (" + name + ")";
        AppDriver.waitFor(8000, () -> title.equals(((TextView) screen.findViewById(R.id.txt_channel_name)).getText().toString())
                && list(screen, R.id.recycler_view_epg).getAdapter() != null);
        AppDriver.waitFor(1500, () -> false);
        return (ChannelLiveActivity) screen;
    }

    /** The EPG row index of the next programme to come, switching to tomorrow's list in the day's last hour. */
    static int comingRow(Activity channel, String channelPath) throws Exception {
        RecyclerView epg = list(channel, R.id.recycler_view_epg);
        int next = liveRow(epg) + 1;
        if (next < epg.getAdapter().getItemCount()) {
            return next;
        }
        JsonObject tomorrow = get(channelPath).getAsJsonObject("data").getAsJsonArray("calender").get(3).getAsJsonObject();
        tap(rowItem(channel, DaysAdapter.class, tomorrow.get("title").getAsString()));
        AppDriver.waitFor(3000, () -> false);
        return 0;
    }

    /** The row showing the live tag. */
    static int liveRow(RecyclerView epg) {
        for (int i = 0; i < epg.getAdapter().getItemCount(); i++) {
            if (item(epg, i).findViewById(R.id.txt_live).getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        throw new AssertionError("no live row");
    }

    /** The item showing the text in the first list whose adapter is of the type, scrolling as a person would. */
    static View rowItem(Activity activity, Class<?> adapterType, String text) {
        return rowItem(activity.getWindow().getDecorView(), adapterType, text);
    }

    /** The same, in the views under root (a dialog's, for one). */
    static View rowItem(View root, Class<?> adapterType, String text) {
        View[] found = {null};
        AppDriver.waitFor(8000, () -> {
            for (RecyclerView list : recyclers(root)) {
                if (adapterType.isInstance(list.getAdapter())) {
                    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                        View item = item(list, i);
                        if (item != null && AppDriver.texts(item).contains(text)) {
                            found[0] = item;
                            return true;
                        }
                    }
                }
            }
            for (RecyclerView list : recyclers(root)) {
                if (list.canScrollVertically(1)) {
                    list.scrollBy(0, list.getHeight() / 2 + 1);
                }
            }
            return false;
        });
        if (found[0] == null) {
            throw new AssertionError("no item \"" + text + "\" in a " + adapterType.getSimpleName() + " list");
        }
        return found[0];
    }

    /** The item of the list showing the text. */
    static View itemWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = item(list, i);
            if (item != null && AppDriver.allTexts(item).contains(text)) {
                return item;
            }
        }
        throw new AssertionError("no item \"" + text + "\"");
    }

    /** The item view at the index of the list, scrolled into view. */
    static View item(RecyclerView list, int index) {
        list.scrollToPosition(index);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index);
        return holder == null ? null : holder.itemView;
    }

    static void tap(View view) {
        AppDriver.tap(view);
        AppDriver.waitFor(300, () -> false);
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The screen's player (what its player view shows), or null. */
    static ExoPlayer player(Activity activity) {
        PlayerView view = AppDriver.find(activity.getWindow().getDecorView(), PlayerView.class);
        return view == null ? null : (ExoPlayer) view.getPlayer();
    }

    /** The stream the screen's player was last handed, or null. */
    static Uri stream(Activity activity) {
        ExoPlayer player = player(activity);
        MediaItem item = player == null ? null : player.getCurrentMediaItem();
        return item == null || item.playbackProperties == null ? null : item.playbackProperties.uri;
    }

    /** Waits until the player is handed the stream (a path on the stand-in); fails if it is not. */
    static void assertPlays(Activity activity, String path) {
        String url = AppDriver.backend.baseUrl() + path;
        AppDriver.waitFor(8000, () -> String.valueOf(stream(activity)).equals(url));
        org.junit.Assert.assertEquals("stream handed to the player", url, String.valueOf(stream(activity)));
    }

    /** The dialog shown under the tag (by the screen or one of its fragments), once it is there. */
    static DialogFragment dialog(FragmentActivity activity, String tag) {
        DialogFragment[] found = {null};
        AppDriver.waitFor(5000, () -> {
            found[0] = find(activity.getSupportFragmentManager(), tag);
            return found[0] != null && found[0].getView() != null;
        });
        return found[0];
    }

    private static DialogFragment find(FragmentManager manager, String tag) {
        if (manager.findFragmentByTag(tag) instanceof DialogFragment) {
            return (DialogFragment) manager.findFragmentByTag(tag);
        }
        for (Fragment fragment : manager.getFragments()) {
            DialogFragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), tag) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The EPG rows' titles as the screen's list holds them. */
    static List<String> epgTitles(Activity activity) {
        RecyclerView epg = list(activity, R.id.recycler_view_epg);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < epg.getAdapter().getItemCount(); i++) {
            out.add(((TextView) item(epg, i).findViewById(R.id.txt_view_title)).getText().toString());
        }
        return out;
    }

    /** GET on the stand-in: the envelope's data. */
    static JsonObject get(String path) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(AppDriver.backend.baseUrl() + path).openStream(),
                StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    static List<RecyclerView> recyclers(View view) {
        List<RecyclerView> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<RecyclerView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
