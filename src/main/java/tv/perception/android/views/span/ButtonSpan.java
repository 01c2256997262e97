package tv.perception.android.views.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A text span that acts as a button ("More"): its own text and background colours, other ones
 * while pressed (CustomMovementMethod sets that), and a click tells the listener to expand.
 */
public class ButtonSpan extends ClickableSpan {
    private final OnSpanClickListener listener;
    private final boolean underline;
    private final int textColor;
    private final int pressedTextColor;
    private final int backgroundColor;
    private final int pressedBackgroundColor;
    private boolean pressed;

    public ButtonSpan(OnSpanClickListener listener, boolean underline, int textColor, int pressedTextColor, int backgroundColor, int pressedBackgroundColor) {
        this.listener = listener;
        this.underline = underline;
        this.textColor = textColor;
        this.pressedTextColor = pressedTextColor;
        this.backgroundColor = backgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void onClick(View widget) {
        listener.expand();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? pressedTextColor : textColor);
        ds.bgColor = pressed ? pressedBackgroundColor : backgroundColor;
        ds.setUnderlineText(underline);
    }

    public interface OnSpanClickListener {
        void expand();
    }
}
