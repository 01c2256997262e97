/*
 * Touch handling for link text, shared by every view that uses this method through one instance.
 * Between a down and the following up or cancel, pressedSpan holds the ButtonSpan under the
 * finger. While it is set, all events of that gesture are consumed here and never reach
 * LinkMovementMethod.
 */
package tv.perception.android.views.span;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement that also shows a ButtonSpan as pressed while a finger is on it and clicks it when
 * the finger lifts on the same span. Other clickable spans behave as in LinkMovementMethod.
 */
public class CustomMovementMethod extends LinkMovementMethod {
    /**
     * Created on the first getInstance call and reused after, so pressedSpan is shared by all
     * views using it.
     */
    private static CustomMovementMethod instance;

    private ButtonSpan pressedSpan;

    public static CustomMovementMethod getInstance() {
        if (instance == null) {
            instance = new CustomMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // A down on a ButtonSpan marks it pressed, selects its range and redraws; returning true
        // keeps the rest of the gesture here.
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findButtonSpan(widget, buffer, event);
            if (pressedSpan != null) {
                pressedSpan.setPressed(true);
                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
                widget.invalidate();
                return true;
            }
        } else if (pressedSpan != null) {
            // Moves keep the span pressed; up or cancel releases it and redraws before any click
            // runs.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                ButtonSpan span = pressedSpan;
                span.setPressed(false);
                pressedSpan = null;
                Selection.removeSelection(buffer);
                widget.invalidate();
                // Clicks only when the finger lifts over the same span it went down on, so a
                // cancel or lifting elsewhere just releases.
                if (action == MotionEvent.ACTION_UP && span == findButtonSpan(widget, buffer, event)) {
                    span.onClick(widget);
                }
            }
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private ButtonSpan findButtonSpan(TextView widget, Spannable buffer, MotionEvent event) {
        // Turns view coordinates into layout coordinates by removing padding and adding the
        // scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        // Uses the first ButtonSpan at the character offset nearest x on the line at y.
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ButtonSpan[] spans = buffer.getSpans(offset, offset, ButtonSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
