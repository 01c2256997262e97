package tv.perception.android.helper;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import tv.perception.android.R;
import tv.perception.android.views.span.LinkSpan;

/**
 * Text helpers for titles and detail lines: plural forms and clickable links.
 */
public class ActionBarUtils {

    /**
     * Picks the form for count from "one|other" (e.g. "${number} win|${number} wins"); a text
     * without "|" serves every count. With insertCount the "${number}" placeholder is filled with
     * count, otherwise it is left for the caller.
     */
    public static String getPluralString(String forms, int count, boolean insertCount) {
        String[] parts = forms.split("\\|");
        String form = count == 1 || parts.length == 1 ? parts[0] : parts[1];
        return insertCount ? form.replace("${number}", String.valueOf(count)) : form;
    }

    /**
     * A span in the skin colour that hands url to the listener when clicked.
     */
    public static LinkSpan createLinkSpan(Context context, LinkSpan.OnLinkClickListener listener, String url) {
        return new LinkSpan(ContextCompat.getColor(context, R.color.skincolor), listener, url);
    }
}
