/*
 * Wraps one private SharedPreferences file in static getters and setters keyed by strings. The
 * only shared state is the application context that init stores once. Every accessor gets the file
 * again from that context and checks for null, so before init reads return the caller's default
 * and writes do nothing. init and clear also tell the session manager to reload, so the session
 * follows what the file holds after setup or after a wipe.
 */
package com.elvedor.aio.logic.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value settings, kept in one SharedPreferences file. The static accessors need the
 * application context, which {@link #init(Context)} records (AppSetup.setup and the request
 * manager call it); before that, reads return their defaults and writes are dropped.
 */
public final class Preferences {

    /**
     * Every key of the app lives in this one file, so values stored under another file name would
     * not be found.
     */
    private static final String FILE_NAME = "aio_preferences";

    private static Context appContext;

    private Preferences() {
    }

    /**
     * Only the first call with a non-null context has any effect; later calls keep the stored
     * context and do not reload the session again.
     */
    public static synchronized void init(Context context) {
        if (appContext == null && context != null) {
            // The application context is kept instead of the caller's context, which may be a
            // short-lived activity; the caller's context is used only when there is no application
            // context.
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // Runs only after the context is stored, so the session can read its saved values on
            // reload.
            com.elvedor.aio.logic.session.SessionManager.getInstance().reload();
        }
    }

    public static SharedPreferences getPreferences() {
        // Null before init; every caller below must handle that case.
        return appContext == null ? null : appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor edit() {
        SharedPreferences preferences = getPreferences();
        return preferences == null ? null : preferences.edit();
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = edit();
        if (editor != null) editor.putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = edit();
        if (editor != null) editor.putBoolean(key, value).apply();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = edit();
        if (editor != null) editor.putLong(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        SharedPreferences preferences = getPreferences();
        return preferences == null ? defaultValue : preferences.getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = getPreferences();
        return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        SharedPreferences preferences = getPreferences();
        return preferences == null ? defaultValue : preferences.getLong(key, defaultValue);
    }

    /**
     * Removes every stored value (used on log-out) and forgets the signed-in session.
     */
    public static void clear(Context context) {
        init(context);
        SharedPreferences.Editor editor = edit();
        // commit writes to disk before it returns, while the setters use apply, which writes in
        // the background.
        if (editor != null) editor.clear().commit();
        // Runs even when nothing was cleared because init had no context, so the session is
        // reloaded after every call.
        com.elvedor.aio.logic.session.SessionManager.getInstance().reload();
    }
}
