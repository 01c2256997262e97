/*
 * Draws a horizontal progress bar 10 dp tall along the top of the view: a full-width background
 * strip, then a highlight strip whose length is progress times the width. The highlight fills from
 * the right only when the layout is right-to-left and the rightToLeft flag is set.
 */
package tv.perception.android.pvr.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import tv.perception.android.R;
import tv.perception.android.helper.ColorHelper;

public class RecordingLine extends View {

	private Paint highlightPaint;
	private Paint backgroundPaint;
	private int lineHeight;
	/**
	 * Fraction of the width to highlight, read as 0 to 1; it is 0.5 until setDone is called.
	 */
	private double progress = 0.5;
	private boolean rightToLeft = false;

	public RecordingLine(Context context) {
		super(context);
		initPaints();
	}

	public RecordingLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	public RecordingLine(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaints();
	}

	private void initPaints() {
		// Converts 10 density-independent pixels to pixels; on a screen with density 2.0 the line
		// is 20 px tall.
		lineHeight = (int) (10 * getResources().getDisplayMetrics().density);

		highlightPaint = new Paint();
		highlightPaint.setColor(ContextCompat.getColor(getContext(), R.color.skincolor));

		backgroundPaint = new Paint();
		backgroundPaint.setAntiAlias(false);
		backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.pvr_current_line_bg));
	}

	public void setDone(double progress) {
		this.progress = progress;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawRect(0, 0, getWidth(), lineHeight, backgroundPaint);
		if (ColorHelper.isRightToLeft() && rightToLeft) {
			// Mirrored fill: with width 400 and progress 0.25 the highlight spans x 300 to 400.
			canvas.drawRect(getWidth() - (int) (progress * getWidth()), 0, getWidth(), lineHeight, highlightPaint);
		} else {
			// Width 400 and progress 0.25 give a highlight from 0 to 100; the int cast drops any
			// fractional pixel.
			canvas.drawRect(0, 0, (int) (progress * getWidth()), lineHeight, highlightPaint);
		}
	}
}
