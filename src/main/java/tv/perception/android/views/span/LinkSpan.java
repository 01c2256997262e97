package tv.perception.android.views.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link inside a text: drawn in its colour without underline, and on click it hands its URL to
 * the listener.
 */
public class LinkSpan extends ClickableSpan {
    private final int color;
    private final OnLinkClickListener listener;
    private final String url;

    public LinkSpan(int color, OnLinkClickListener listener, String url) {
        this.color = color;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onLinkClick(url);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

    public interface OnLinkClickListener {
        void onLinkClick(String url);
    }
}
