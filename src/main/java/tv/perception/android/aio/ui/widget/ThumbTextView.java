/*
 * A `TextView` that slides horizontally above a `SeekBar` by setting its own left margin from the
 * bar's progress. `onMeasure` records the view width once, and `updatePosition` uses it to center
 * the text on the progress point. The result is clamped between the bar's left padding and the
 * rightmost spot where the whole text still fits.
 */
package tv.perception.android.aio.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * This view will ensure that the {@link TextView} placed on top of the {@link android.widget.SeekBar} moves along
 */
public class ThumbTextView extends TextView {

    /**
     * The view width taken from the first measure pass. It is never updated after that.
     */
    private int viewWidth = 0;
    /**
     * One params object is reused for every update and replaces any layout params the view had
     * before.
     */
    private LinearLayout.LayoutParams lp;

    @SuppressWarnings("unused")
    public ThumbTextView(Context context) {
        super(context);

        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @SuppressWarnings("unused")
    public ThumbTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public void updatePosition(SeekBar seekBar) {
        String text = getText().toString();
        // With empty text or no bar, the position is left as it was.
        if (!TextUtils.isEmpty(text) && seekBar != null) {
            float textWidth = getPaint().measureText(text);
            int width = this.viewWidth - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
            int max = (int) (this.viewWidth - textWidth - seekBar.getPaddingRight());
            int min = seekBar.getPaddingLeft();

            float ratio = (float) (1.0 * seekBar.getProgress() / seekBar.getMax());
            // For example, with viewWidth 500, paddings 20/20, textWidth 60 and progress 50 of
            // 100: width 460, ratio 0.5, so current = 230 - 30 + 20 = 220. That lies between min
            // 20 and max 500 - 60 - 20 = 420, so the margin is 220.
            int current = (int) ((float) width * ratio - textWidth / 2.0) + min;
            if (current > min) {
                current = current < max ? current : max;
            } else {
                current = min;
            }

            lp.setMargins(current, 0, 0, 0);
            setLayoutParams(lp);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // Only the first measured width is kept, so later size changes do not move the clamp
        // bounds.
        if (viewWidth == 0) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
    }
}
