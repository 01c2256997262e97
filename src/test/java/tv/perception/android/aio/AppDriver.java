package tv.perception.android.aio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import tv.perception.android.aio.ui.splash.SplashActivity;

/**
 * Runs the app under Robolectric as its host: starts the backend stand-in, points the app's server
 * settings at it, launches activities as the system would and follows the activities each one starts.
 */
public final class AppDriver {

    public static BackendServer backend;

    /** The controllers of the activities launched here, to move them through their lifecycle. */
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

    private AppDriver() {
    }

    /** Starts the backend stand-in on a free port of this machine and points the app at it. */
    public static BackendServer startBackend() throws IOException {
        backend = BackendServer.start(0);
        pointAt(backend.baseUrl());
        return backend;
    }

    /** Points the app's server settings at a base URL (used with nothing listening, too). */
    public static void pointAt(String baseUrl) {
        System.setProperty("aio.base_url", baseUrl);
        System.setProperty("aio.search_url", baseUrl);
    }

    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /**
     * Lets the main looper run (its clock moves on with it) while background threads work in real
     * time, until the condition holds or the time is up.
     */
    public static boolean waitFor(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            installProviders();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Application providersOf;

    /** Creates the manifest's content providers once per app, as the system does when the process starts. */
    @SuppressWarnings("unchecked")
    private static void installProviders() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        if (providersOf == app) {
            return;
        }
        providersOf = app;
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Back from the activity above (it finished) to the one below, as the system does: the one
     * below gets the result when it started the other for one, and comes to the front again.
     */
    public static Activity back(Activity above, Activity below) {
        ActivityController<? extends Activity> controller = CONTROLLERS.get(below);
        controller.pause().stop().restart().start();
        try {
            shadowOf(below).receiveResult(above.getIntent(), shadowOf(above).getResultCode(),
                    shadowOf(above).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // started with startActivity: no result to deliver
        }
        controller.resume();
        ActivityController<? extends Activity> gone = CONTROLLERS.remove(above);
        if (gone != null) {
            gone.pause().stop().destroy();
        }
        waitFor(300, () -> false);
        return below;
    }

    /**
     * The system makes the activity again from its saved state, as after a rotation or when the
     * process comes back; returns the new instance.
     */
    public static Activity recreate(Activity activity) {
        ActivityController<? extends Activity> controller = CONTROLLERS.remove(activity);
        Bundle saved = new Bundle();
        controller.pause().saveInstanceState(saved).stop().destroy();
        // The system keeps the saved state outside the app, written to a parcel.
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        restored.setClassLoader(activity.getClassLoader());
        ActivityController<? extends Activity> again =
                Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(restored);
        CONTROLLERS.put(again.get(), again);
        waitFor(300, () -> false);
        return again.get();
    }

    /**
     * The person allows what the activity last asked for. As on a device, the activity is paused
     * behind the permission dialog, gets the answer, then resumes.
     */
    public static void allowPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        ActivityController<? extends Activity> controller = CONTROLLERS.get(activity);
        controller.pause();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]); // 0 = PERMISSION_GRANTED
        controller.resume();
        waitFor(300, () -> false);
    }

    /** Launches the manifest's launcher activity, as the home screen does. */
    public static Activity launchFromLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        String name = info != null ? info.activityInfo.name : SplashActivity.class.getName();
        return launch(main.setComponent(new ComponentName(app, name)));
    }

    /** Delivers a VIEW intent for the link to the activity whose filter takes it. */
    public static Activity openLink(String link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(view, 0);
        if (info == null) {
            throw new IllegalStateException("No activity takes " + link);
        }
        return launch(view.setComponent(new ComponentName(app, info.activityInfo.name)));
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Follows the activities the app starts, from the given one, until one of the wanted class is
     * running or the time is up; returns the last one launched.
     */
    public static Activity follow(Activity from, Class<? extends Activity> wanted, long millis) {
        Activity[] current = {from};
        waitFor(millis, () -> {
            if (wanted.isInstance(current[0])) {
                return true;
            }
            Intent next = nextStarted();
            if (next != null && next.getComponent() != null) {
                current[0] = launch(next);
            }
            return wanted.isInstance(current[0]);
        });
        return current[0];
    }

    /** Follows every start until the app settles for a while; returns the last activity. */
    public static Activity settle(Activity from, long millis) {
        Activity current = from;
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            waitFor(300, () -> false);
            Intent next = nextStarted();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(current.getPackageName())) {
                current = launch(next);
            }
        }
        return current;
    }

    /**
     * Taps the view as a person does: it must be shown and have a width and a height on the screen
     * once the pending layout has run; then it is clicked. Every tap of the job tests goes through here.
     */
    public static void tap(View view) {
        if (view == null) {
            throw new AssertionError("nothing to tap");
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name(view) + " can't be tapped: " + (view.isShown() ? "shown" : "not shown")
                    + ", " + view.getWidth() + "x" + view.getHeight());
        }
        view.performClick();
    }

    /** A list's row, scrolled to as a person would. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        if (!waitFor(8000, () -> list.findViewHolderForAdapterPosition(position) != null)) {
            throw new AssertionError("no row " + position);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View view) {
        try {
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noId) {
            return view.getClass().getSimpleName();
        }
    }

    /**
     * Opens the side menu with its button. The host draws no frames, so the drawer's slide is
     * finished here as it would end on a device.
     */
    public static void openMenu(Activity activity) {
        tap(activity.findViewById(tv.perception.android.aio.R.id.ic_menu));
        DrawerLayout drawer = find(activity.getWindow().getDecorView(), DrawerLayout.class);
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.openDrawer(GravityCompat.START, false);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out, false);
        return out;
    }

    /** Texts of every text view under the view, shown or not (a closed drawer's, for one). */
    public static List<String> allTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out, true);
        return out;
    }

    private static void collect(View view, List<String> out, boolean hidden) {
        if (!hidden && view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, hidden);
            }
        }
    }

    /** Finds the first view of the type under the view. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What a person sees: the activity, its shown texts and, where it has one, its side menu. */
    public static String describe(Activity activity) {
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("Screen: ").append(activity.getClass().getName()).append('\n');
        DrawerLayout drawer = find(root, DrawerLayout.class);
        List<String> menu = new ArrayList<>();
        if (drawer != null && drawer.getChildCount() > 1) {
            for (int i = 1; i < drawer.getChildCount(); i++) {
                menu.addAll(allTexts(drawer.getChildAt(i)));
            }
        }
        List<String> shown = texts(drawer != null ? drawer.getChildAt(0) : root);
        out.append("Texts: ").append(String.join(" | ", shown)).append('\n');
        if (drawer != null) {
            out.append("Side menu: ").append(String.join(" | ", menu)).append('\n');
        }
        return out.toString();
    }
}
