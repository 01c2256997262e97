/*
 * A LinearLayout that intercepts every touch by default, so its children get no touches until
 * setInterceptEnabled(false) is called.
 */
package tv.perception.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ErrorLayout extends LinearLayout {

    private boolean interceptEnabled = true;

    public ErrorLayout(Context context) {
        super(context);
    }

    public ErrorLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setInterceptEnabled(boolean interceptEnabled) {
        this.interceptEnabled = interceptEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true routes the whole gesture to this layout's own onTouchEvent, while false
        // passes it on to the children as usual.
        return this.interceptEnabled;
    }

}
