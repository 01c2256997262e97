package tv.perception.android.helper;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import tv.perception.android.data.Preferences;

/**
 * Versions the client works with: the server API version it speaks (models read some fields only
 * from certain API versions on) and strings in the language the user chose in the app.
 */
public class AndroidVersion {
    /**
     * The server API version this client speaks.
     */
    private static final float API_VERSION = 6.0F;

    public static float getVersion() {
        return API_VERSION;
    }

    /**
     * The string in the app language stored in Preferences, or in the system language when none
     * is stored.
     */
    public static String getLocalizedString(Context context, int resId) {
        String locale = Preferences.getLocale();
        if (locale == null) {
            return context.getString(resId);
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(locale));
        return context.createConfigurationContext(configuration).getString(resId);
    }
}
