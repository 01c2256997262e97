/*
 * Draws a horizontal bar in the skin color whose filled width is the share of an EPG entry's
 * airtime that has already passed. updateProgress computes and clamps that share, then asks for a
 * redraw, and onDraw paints the filled rectangle from the stored value.
 */
package tv.perception.android.epg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import tv.perception.android.R;
import tv.perception.android.helper.ColorHelper;
import tv.perception.android.model.Epg;

public class EpgProgressView extends View {

    private Paint paint;
    private double progress;

    public EpgProgressView(Context context) {
        super(context);
        initPaint();
    }

    public EpgProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public EpgProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(android.support.v4.a.b_2.c(getContext(), R.color.skincolor));
    }

    public void updateProgress(Epg epg) {
        // Elapsed milliseconds divided by the duration. For example, a start at 10:00 with a
        // 60-minute duration, read at 10:15, gives 0.25. Before the start the value is negative
        // and after the end it is above 1, so the next two lines clamp it to 0..1.
        progress = (double)(System.currentTimeMillis() - epg.getStart()) / epg.getDuration();
        progress = Math.min(1, progress);
        progress = Math.max(0, progress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // In right-to-left layouts the bar fills from the right edge
        if (ColorHelper.isRtl()) {
            canvas.drawRect((float) getWidth() - (float) (progress * getWidth()), 0, getWidth(), getHeight(), paint);
        } else {
            // Fills from the left edge up to progress times the width. At 0.25 on a 400 px view
            // the rectangle ends at x = 100.
            canvas.drawRect(0, 0, (float) (progress * getWidth()), getHeight(), paint);
        }
    }
}
