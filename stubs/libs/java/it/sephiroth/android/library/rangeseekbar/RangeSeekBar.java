/*
 * Stand-in for it.sephiroth.android.library.rangeseekbar.RangeSeekBar (no registry serves a
 * version of it). A bar with two thumbs, start and end, over 0..max (android:max, default 100;
 * a larger progress set in code widens it). Dragging moves the nearer thumb; the listener hears
 * every change. Only the members the callers use.
 */
package it.sephiroth.android.library.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    public interface OnRangeSeekBarChangeListener {
        void onProgressChanged(RangeSeekBar seekBar, int progressStart, int progressEnd, boolean fromUser);

        void onStartTrackingTouch(RangeSeekBar seekBar);

        void onStopTrackingTouch(RangeSeekBar seekBar);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int max;
    private int progressStart;
    private int progressEnd;
    private boolean draggingStart;
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        max = attrs == null ? 100
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100);
        progressEnd = max;
        thumbRadius = 10 * context.getResources().getDisplayMetrics().density;
    }

    public int getMax() {
        return max;
    }

    public int getProgressStart() {
        return progressStart;
    }

    public int getProgressEnd() {
        return progressEnd;
    }

    public void setProgress(int start, int end) {
        max = Math.max(max, Math.max(start, end));
        update(start, end, false);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private void update(int start, int end, boolean fromUser) {
        start = Math.max(0, Math.min(start, max));
        end = Math.max(start, Math.min(end, max));
        if (start == progressStart && end == progressEnd) {
            return;
        }
        progressStart = start;
        progressEnd = end;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, start, end, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float width() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float xOf(int progress) {
        return left() + width() * progress / Math.max(1, max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.GRAY);
        canvas.drawLine(left(), y, left() + width(), y, paint);
        paint.setColor(Color.YELLOW);
        canvas.drawLine(xOf(progressStart), y, xOf(progressEnd), y, paint);
        canvas.drawCircle(xOf(progressStart), y, thumbRadius, paint);
        canvas.drawCircle(xOf(progressEnd), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int progress = Math.round((event.getX() - left()) / width() * max);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingStart = Math.abs(event.getX() - xOf(progressStart))
                        < Math.abs(event.getX() - xOf(progressEnd));
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                // fall through: the press itself moves the thumb
            case MotionEvent.ACTION_MOVE:
                if (draggingStart) {
                    update(Math.min(progress, progressEnd), progressEnd, true);
                } else {
                    update(progressStart, Math.max(progress, progressStart), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
