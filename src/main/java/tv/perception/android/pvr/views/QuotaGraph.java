/*
 * Draws a filled pie chart: a faint full circle as the track, and over it a wedge of the given
 * degrees, shaded with a vertical gradient, that ends at 12 o'clock and widens counterclockwise as
 * degrees grows. onSizeChanged creates the bounds and gradient that onDraw uses, so drawing relies
 * on a size having been set first.
 */
package tv.perception.android.pvr.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import tv.perception.android.R;

public class QuotaGraph extends View {

	private RectF arcBounds;
	private Paint trackPaint;
	private Paint progressPaint;
	private Shader gradient;
	/**
	 * Sweep of the progress wedge in degrees; 230 is drawn until setDegrees is called.
	 */
	private int degrees = 230;

	public QuotaGraph(Context context) {
		super(context);
		initPaints();
	}

	public QuotaGraph(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	public QuotaGraph(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaints();
	}

	private void initPaints() {
		trackPaint = new Paint();
		trackPaint.setAntiAlias(true);
		trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.skincolor));
		// Alpha 20 out of 255 turns the track into a faint tint of the skin colour that the
		// progress wedge uses at full strength.
		trackPaint.setAlpha(20);

		progressPaint = new Paint();
		progressPaint.setAntiAlias(true);
		progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.skincolor));
	}

	public void setDegrees(int degrees) {
		this.degrees = degrees;
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		arcBounds = new RectF(0, 0, w, h);

		// The gradient runs down the vertical centre line, from skincolor at the top to
		// pvr_highlight_color at the bottom.
		gradient = new LinearGradient(getMeasuredWidth() / 2, 0, getMeasuredWidth() / 2, getMeasuredHeight(),
				ContextCompat.getColor(getContext(), R.color.skincolor),
				ContextCompat.getColor(getContext(), R.color.pvr_highlight_color), Shader.TileMode.MIRROR);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawArc(arcBounds, 0, 360.0f, true, trackPaint);
		progressPaint.setShader(gradient);
		// Android measures angles clockwise from 3 o'clock, so starting at 270 - degrees and
		// sweeping degrees always ends at 12 o'clock; for degrees 90 the wedge starts at 180 (9
		// o'clock) and covers the upper-left quarter.
		canvas.drawArc(arcBounds, 270 - degrees, degrees, true, progressPaint);
		super.onDraw(canvas);
	}
}
