package tv.perception.android.data;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import tv.perception.android.App;

/**
 * The user's settings, kept in the default shared preferences.
 */
public class Preferences {
    private static final String KEY_LOCALE = "locale";

    /**
     * Language tag of the app language the user chose (e.g. "fa"), or null when the app follows
     * the system language.
     */
    public static String getLocale() {
        return getPreferences().getString(KEY_LOCALE, null);
    }

    static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }
}
