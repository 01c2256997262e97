package tv.perception.android;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;

import tv.perception.android.helper.Logger;

/**
 * Application of the older client. It keeps itself as the process-wide context for models and
 * views that have none of their own, knows the server's base URL and records analytics events.
 */
public class App extends Application {
    /**
     * The server the client talks to and loads relative image paths from; the system property
     * "tv.base_url" replaces it (for example to point at a server on this machine).
     */
    private static final String DEFAULT_BASE_URL = "https://tv.provider.example";

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Base URL without a trailing slash, or with one when withSlash is set, so a relative path
     * can be appended directly.
     */
    public static String getBaseUrl(boolean withSlash) {
        String url = System.getProperty("tv.base_url", DEFAULT_BASE_URL);
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return withSlash ? url + "/" : url;
    }

    /**
     * Density-independent pixels to pixels on this device.
     */
    public static float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Records a user action; category, action and label are string resources. There is no
     * analytics service here, so the event goes to the log.
     */
    public static void trackEvent(int categoryResId, int actionResId, int labelResId, long value) {
        Context context = getContext();
        Logger.log("[ANALYTICS]", context.getString(categoryResId) + " / " + context.getString(actionResId) + " / " + context.getString(labelResId) + " value:" + value);
    }

    /**
     * Records an event given by one string resource.
     */
    public static void trackEvent(int eventResId, long value) {
        Logger.log("[ANALYTICS]", getContext().getString(eventResId) + " value:" + value);
    }
}
