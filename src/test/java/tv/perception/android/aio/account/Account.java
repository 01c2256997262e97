package tv.perception.android.aio.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.auth.LoginActivity;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.main.home.ProfileFragment;

/** Steps of the account screens as a person takes them: start, open sign-in, type, press. */
final class Account {

    static final int[] CODE_FIELDS = {R.id.edtFirstCode, R.id.edtSecondCode, R.id.edtThirdCode,
            R.id.edtFourthCode, R.id.edtFifthCode, R.id.edtSixthCode};

    private Account() {
    }

    /** Starts the stand-in and the app from the launcher; returns the main screen. */
    static MainActivity start() throws Exception {
        AppDriver.startBackend();
        Activity screen = AppDriver.follow(AppDriver.launchFromLauncher(), MainActivity.class, 20000);
        assertTrue("reached " + screen, screen instanceof MainActivity);
        AppDriver.waitFor(1000, () -> false);
        return (MainActivity) screen;
    }

    /** Side menu "login" text: opens the sign-in screen. */
    static LoginActivity openLogin(MainActivity main) {
        AppDriver.openMenu(main);
        click(main, R.id.txt_login_user);
        Activity login = AppDriver.follow(main, LoginActivity.class, 5000);
        assertTrue("reached " + login, login instanceof LoginActivity);
        waitForScreen((LoginActivity) login, "AuthFragment");
        return (LoginActivity) login;
    }

    /** Starts the app and signs the (stand-in's) user in with the password, through the app. */
    static MainActivity signedIn(String mobile, String password) throws Exception {
        MainActivity main = start();
        AppDriver.backend.addUser(mobile, password);
        LoginActivity login = openLogin(main);
        submitNumber(login, mobile, R.id.btn_register);
        waitForScreen(login, "LoginFragment");
        type(login, R.id.edt_password, password);
        click(login, R.id.btn_login);
        assertTrue("signed in", waitFor(login::isFinishing));
        AppDriver.back(login, main);
        return main;
    }

    /** Footer tab "profile": the profile page. */
    static ProfileFragment openProfile(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (AppDriver.allTexts(tabs.getTabAt(i).getCustomView()).contains("پروفایل")) {
                AppDriver.tap(tabs.getTabAt(i).view);
            }
        }
        ProfileFragment[] found = {null};
        assertTrue("profile shown", waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ProfileFragment && f.isResumed()) {
                    found[0] = (ProfileFragment) f;
                }
            }
            return found[0] != null;
        }));
        AppDriver.waitFor(500, () -> false);
        return found[0];
    }

    /** Clicks a view of the fragment and follows the activity it starts. */
    static <T extends Activity> T openFrom(Activity host, View root, int id, Class<T> wanted) {
        AppDriver.tap(root.findViewById(id));
        Activity next = AppDriver.follow(host, wanted, 5000);
        assertTrue("reached " + next, wanted.isInstance(next));
        AppDriver.waitFor(500, () -> false);
        return wanted.cast(next);
    }

    /** The screen the sign-in graph shows now. */
    static Fragment current(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_login);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void waitForScreen(FragmentActivity activity, String simpleName) {
        boolean there = AppDriver.waitFor(8000, () -> current(activity) != null
                && current(activity).getClass().getSimpleName().equals(simpleName) && current(activity).isResumed());
        assertTrue("expected " + simpleName + ", is " + current(activity) + "\n" + AppDriver.describe(activity)
                + "toast: " + ShadowToast.getTextOfLatestToast(), there);
    }

    static boolean waitFor(BooleanSupplier condition) {
        return AppDriver.waitFor(8000, condition);
    }

    static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + activity.getResources().getResourceEntryName(id), view != null);
        AppDriver.tap(view);
        AppDriver.waitFor(300, () -> false);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types the six digits into the six code fields, one a field. */
    static void typeCode(Activity activity, String code) {
        for (int i = 0; i < 6; i++) {
            type(activity, CODE_FIELDS[i], code.substring(i, i + 1));
        }
    }

    /** The stand-in's record of the signed-in user (GET /v4/user with the app's token). */
    static JsonObject user() throws Exception {
        return call("GET", "v4/user", Hawk.get("TOKEN")).getAsJsonObject("data");
    }

    /** The HTTP status the stand-in answers a request with that token. */
    static int status(String method, String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("x-auth-token", token);
        return c.getResponseCode();
    }

    /** The stand-in's answer (HTTP status) to a password sign-in, as another device would try it. */
    static int standInLogin(String mobile, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend.baseUrl() + "v4/auth/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        String b64 = Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8));
        c.getOutputStream().write(("{\"mobile\":\"" + mobile + "\",\"password\":\"" + b64 + "\"}")
                .getBytes(StandardCharsets.UTF_8));
        return c.getResponseCode();
    }

    /** One request to the stand-in with a token, as the app would send it; the JSON answer. */
    static JsonObject call(String method, String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("x-auth-token", token);
        try (InputStreamReader in = new InputStreamReader(c.getResponseCode() < 400 ? c.getInputStream()
                : c.getErrorStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Types the number on the first sign-in screen and presses the button (OTP or register). */
    static void submitNumber(LoginActivity login, String mobile, int button) {
        type(login, R.id.edt_mobile, mobile);
        click(login, button);
    }
}
