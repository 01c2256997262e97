package tv.perception.android.helper;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The client's own font (assets/fonts/IRANSansMobile.ttf), loaded once. Null when the asset is
 * missing, so views keep their default font.
 */
public class TypefaceProvider {
    private static final String FONT_PATH = "fonts/IRANSansMobile.ttf";

    private static Typeface typeface;
    private static boolean loaded;

    public static synchronized Typeface getTypeface(Context context) {
        if (!loaded) {
            loaded = true;
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_PATH);
            } catch (RuntimeException e) {
                Logger.log("[FONT]", "no font at " + FONT_PATH + ": " + e);
            }
        }
        return typeface;
    }
}
