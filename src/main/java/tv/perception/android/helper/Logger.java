package tv.perception.android.helper;

import android.util.Log;

/**
 * The client's log. Messages carry their own "[AREA]" prefix; all go out under one tag.
 */
public class Logger {
    private static final String TAG = "Perception";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String prefix, String message) {
        Log.d(TAG, prefix + " " + message);
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, throwable.toString(), throwable);
    }
}
