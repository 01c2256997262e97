package com.elvedor.aio.logic.util;

import android.content.Context;

import com.elvedor.aio.logic.storage.Preferences;

import java.util.Locale;

/**
 * The interface language chosen in the settings (preference "language", "fa" unless changed).
 */
public final class LanguageUtils {

    public static final String KEY_LANGUAGE = "language";
    public static final String DEFAULT_LANGUAGE = "fa";

    private LanguageUtils() {
    }

    public static String getLanguage() {
        return Preferences.getString(KEY_LANGUAGE, DEFAULT_LANGUAGE);
    }

    public static String getLanguage(Context context) {
        Preferences.init(context);
        return getLanguage();
    }

    public static Locale getLocale() {
        return new Locale(getLanguage());
    }

    /**
     * Makes the chosen language the default locale. Safe to call before the context is attached
     * (activities call it from their constructor); resources follow through LocaleHelper.
     */
    public static void applyLanguage(Context context) {
        Locale.setDefault(getLocale());
    }
}
