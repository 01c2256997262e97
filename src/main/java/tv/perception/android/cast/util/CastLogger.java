package tv.perception.android.cast.util;

import android.util.Log;

/**
 * Log of the cast and screen flows, under its own tag so they can be followed apart from the rest.
 */
public class CastLogger {
    private static final String TAG = "PerceptionCast";

    public static void log(String source, String message) {
        Log.d(TAG, source + ": " + message);
    }
}
