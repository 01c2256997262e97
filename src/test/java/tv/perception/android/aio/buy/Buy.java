package tv.perception.android.aio.buy;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.auth.LoginActivity;
import tv.perception.android.aio.ui.main.MainActivity;

/** Steps of the buying area as a person takes them: start, sign in, open the side menu, tap, type. */
final class Buy {

    private static final int[] CODE_FIELDS = {R.id.edtFirstCode, R.id.edtSecondCode, R.id.edtThirdCode,
            R.id.edtFourthCode, R.id.edtFifthCode, R.id.edtSixthCode};

    private Buy() {
    }

    /** Starts the stand-in and the app from the launcher; returns the main screen. */
    static MainActivity start() throws IOException {
        AppDriver.startBackend();
        Activity screen = AppDriver.follow(AppDriver.launchFromLauncher(), MainActivity.class, 20000);
        assertTrue("reached " + screen, screen instanceof MainActivity);
        AppDriver.waitFor(1000, () -> false);
        return (MainActivity) screen;
    }

    /** Starts the app and signs in with the one-time code the stand-in's SMS brings. */
    static MainActivity startSignedIn(String mobile) throws IOException {
        MainActivity main = start();
        AppDriver.openMenu(main);
        click(main, R.id.txt_login_user);
        Activity login = AppDriver.follow(main, LoginActivity.class, 5000);
        assertTrue("reached " + login, login instanceof LoginActivity);
        assertTrue(AppDriver.waitFor(8000, () -> login.findViewById(R.id.edt_mobile) != null));
        type(login, R.id.edt_mobile, mobile);
        click(login, R.id.btn_otp);
        assertTrue("code screen", AppDriver.waitFor(8000, () -> login.findViewById(R.id.edtSixthCode) != null
                && AppDriver.backend.lastOtp(mobile) != null));
        String code = AppDriver.backend.lastOtp(mobile);
        for (int i = 0; i < 6; i++) {
            type(login, CODE_FIELDS[i], code.substring(i, i + 1));
        }
        click(login, R.id.btn_send_code);
        assertTrue("signed in", AppDriver.waitFor(8000, login::isFinishing));
        AppDriver.nextStarted();
        return (MainActivity) AppDriver.back(login, main);
    }

    /** Opens the side menu with its button and taps its row with the text. */
    static void menuItem(MainActivity main, String text) {
        AppDriver.openMenu(main);
        tap(main, main.findViewById(R.id.recycler_drawer), text, false);
    }

    /** Taps the list row, tab or button that shows the text. */
    static void clickText(Activity activity, String text) {
        tap(activity, activity.getWindow().getDecorView(), text, false);
    }

    static void tap(Activity activity, View root, String text, boolean hidden) {
        View[] hit = {null};
        AppDriver.waitFor(8000, () -> (hit[0] = clickableWith(root, text, hidden)) != null);
        assertTrue("no \"" + text + "\" on\n" + AppDriver.describe(activity), hit[0] != null);
        AppDriver.tap(hit[0]);
        AppDriver.waitFor(300, () -> false);
    }

    private static View clickableWith(View view, String text, boolean hidden) {
        if (!hidden && view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners() || v.isClickable()) {
                    return v;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickableWith(group.getChildAt(i), text, hidden);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + activity.getResources().getResourceEntryName(id) + " on\n"
                + AppDriver.describe(activity), view != null);
        AppDriver.tap(view);
        AppDriver.waitFor(300, () -> false);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next page the app handed to the browser (ACTION_VIEW), waiting for it a while. */
    static String browserOpened() {
        Intent[] seen = {null};
        AppDriver.waitFor(8000, () -> {
            Intent next = AppDriver.nextStarted();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                seen[0] = next;
            }
            return seen[0] != null;
        });
        assertTrue("no page handed to the browser", seen[0] != null);
        return seen[0].getDataString();
    }

    /** A price as the app writes it ("273,300 تومان"). */
    static String price(int amount) {
        return String.format("%,d", amount) + " تومان";
    }

    /** What a browser shows for the address (the stand-in's pages). */
    static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The stand-in's "data" of a GET route. */
    static JsonObject data(String path) throws IOException {
        return JsonParser.parseString(fetch(AppDriver.backend.baseUrl() + path)).getAsJsonObject();
    }

    /** A POST to the stand-in with the user's session, as another of the user's devices would send it. */
    static JsonObject post(String path, String mobile) throws IOException {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new URL(AppDriver.backend.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("x-auth-token", AppDriver.backend.loginToken(mobile));
        http.setDoOutput(true);
        http.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The stand-in's state of the order behind a bank page address (.../bank/pay/{order}). */
    static String bankStatus(String payUrl) throws IOException {
        String order = payUrl.substring(payUrl.lastIndexOf('/') + 1);
        return data("bank/status/" + order).getAsJsonObject("data").get("status").getAsString();
    }
}
