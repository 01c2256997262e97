package tv.perception.android.aio.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that leaves mostly-horizontal drags to its children.
 */
public class VerticalScrollView extends ScrollView {

    private float lastX;
    private float totalDx;
    private float lastY;
    private float totalDy;

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Totals reset at each new gesture. Absolute steps are summed, so back-and-forth
                // motion counts as full travel.
                totalDx = totalDy = 0;
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = e.getX();
                float y = e.getY();

                // distance moved since the last event
                float dx = Math.abs(x - lastX);
                float dy = Math.abs(y - lastY);

                // update total
                totalDx += dx;
                totalDy += dy;

                // save for next time
                lastX = x;
                lastY = y;

                // did the horizontal or vertical movement win?
                if (totalDx > totalDy) {
                    // return false so the child keeps the horizontal gesture
                    return false;
                }
                break;
        }
        // otherwise use the parent's method
        return super.onInterceptTouchEvent(e);
    }
}
