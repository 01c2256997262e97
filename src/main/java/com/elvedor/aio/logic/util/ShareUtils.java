/*
 * Builds a plain-text send intent and shows it through the system chooser so the user picks the
 * target app.
 */
package com.elvedor.aio.logic.util;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the system share sheet for a text or a link.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    public static void share(Context context, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // With a title the text becomes the title and the link on two lines, for example "News"
        // and "u" give "News\nu"; with no title only the link is sent.
        intent.putExtra(Intent.EXTRA_TEXT, title == null ? url : title + "\n" + url);
        // The chooser header reuses the title, which may be null.
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
