package tv.perception.android.aio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.android.material.tabs.TabLayout;

import tv.perception.android.aio.ui.internetLost.InternetLossActivity;
import tv.perception.android.aio.ui.main.MainActivity;

/** The start from the launcher and the shell it hands over to. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void startReachesMainWithTheServersMenus() throws Exception {
        AppDriver.startBackend();
        JsonArray menus = get(AppDriver.backend.baseUrl() + "v4/setting/menus")
                .getAsJsonObject("data").getAsJsonArray("items");

        Activity screen = AppDriver.follow(AppDriver.launchFromLauncher(), MainActivity.class, 20000);
        assertTrue("reached " + screen, screen instanceof MainActivity);
        // Lets the main screen finish loading and laying out before its tabs are read.
        AppDriver.waitFor(2000, () -> false);

        TabLayout tabs = AppDriver.find(screen.getWindow().getDecorView(), TabLayout.class);
        List<String> tabTitles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Titles are collected from each tab's custom view rather than from the tab's own
            // text.
            tabTitles.addAll(AppDriver.allTexts(tabs.getTabAt(i).getCustomView()));
        }
        // Footer tabs must match the guest-visible footer items in the same order.
        assertEquals(titles(menus, "Footer"), tabTitles);
        String described = AppDriver.describe(screen);
        // Sidebar items are only checked for presence, since describe lists the drawer's texts
        // even while it is closed.
        for (String item : titles(menus, "Sidebar")) {
            assertTrue(item + " in " + described, described.contains(item));
        }
    }

    @Test
    public void laterStartFromTheCachedMenusOpensMainOnce() throws Exception {
        AppDriver.startBackend();
        AppDriver.follow(AppDriver.launchFromLauncher(), MainActivity.class, 20000);
        AppDriver.waitFor(2000, () -> false);
        // Each nextStarted call removes one queued start, so this drains the first run's starts
        // before the second launch.
        while (AppDriver.nextStarted() != null) { }

        Activity screen = AppDriver.follow(AppDriver.launchFromLauncher(), MainActivity.class, 20000);
        assertTrue("reached " + screen, screen instanceof MainActivity);
        AppDriver.waitFor(2000, () -> false);
        // A null here means that after reaching the main screen, the second start asked for no
        // further activity.
        assertNull(AppDriver.nextStarted());
    }

    @Test
    public void startWithNoServerOpensInternetLoss() {
        // Points the app at a local address where this test expects no server to answer.
        AppDriver.pointAt("http://127.0.0.1:9/");
        Activity screen = AppDriver.follow(AppDriver.launchFromLauncher(), InternetLossActivity.class, 20000);
        assertTrue("reached " + screen, screen instanceof InternetLossActivity);
    }

    /** Titles a guest sees of the menus at one location. */
    private static List<String> titles(JsonArray menus, String location) {
        List<String> out = new ArrayList<>();
        for (JsonElement menu : menus) {
            if (!location.equals(menu.getAsJsonObject().get("location").getAsString())) {
                continue;
            }
            for (JsonElement item : menu.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject o = item.getAsJsonObject();
                // A missing login_required counts as false: an item with only title_fa is kept,
                // one with login_required true is skipped.
                if (!o.has("login_required") || !o.get("login_required").getAsBoolean()) {
                    out.add(o.get("title_fa").getAsString());
                }
            }
        }
        return out;
    }

    private static JsonObject get(String url) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
