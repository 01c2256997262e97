package tv.perception.android.views.expandable;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView limited to a number of lines that can expand to its full text. It tells subclasses
 * where the text would be cut (getEllipsizedText); what expanding shows is up to them.
 */
public abstract class BaseExpandableTextView extends TextView {

    public BaseExpandableTextView(Context context) {
        super(context);
    }

    public BaseExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void expand();

    /**
     * The line limit set on the view, or -1 when none is set.
     */
    public int getMaxLinesNum() {
        return getMaxLines();
    }

    /**
     * The text that fits in the line limit, ending in an ellipsis, when the full text needs more
     * lines; null when it fits or is not laid out yet.
     */
    public String getEllipsizedText() {
        Layout layout = getLayout();
        int maxLines = getMaxLinesNum();
        if (layout == null || maxLines <= 0 || layout.getLineCount() <= maxLines) {
            return null;
        }
        int lineEnd = layout.getLineEnd(maxLines - 1);
        return layout.getText().subSequence(0, lineEnd).toString().trim() + "\u2026 ";
    }
}
