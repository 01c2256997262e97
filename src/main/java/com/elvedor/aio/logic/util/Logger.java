package com.elvedor.aio.logic.util;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log used by the screens for their trace output.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
