package tv.perception.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import tv.perception.android.R;

/**
 * A TextView whose text is shown in a format chosen in XML (attribute formatType of
 * FormattedTextViewItem): as written or in capitals. applyFormat does the same for other views.
 */
public class FormattedTextView extends TextView {
    public static final int FORMAT_NONE = 0;
    public static final int FORMAT_UPPER_CASE = 1;

    public FormattedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormattedTextViewItem);
        int formatType = a.getInt(R.styleable.FormattedTextViewItem_formatType, FORMAT_NONE);
        a.recycle();
        applyFormat(this, formatType);
    }

    public static void applyFormat(TextView textView, int formatType) {
        textView.setAllCaps(formatType == FORMAT_UPPER_CASE);
    }
}
