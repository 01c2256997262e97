/*
 * Draws a round progress indicator as filled pie shapes. It first paints a full disc in the dark
 * primary colour, then a wedge that starts at twelve o'clock and sweeps clockwise in proportion to
 * the percentage. The wedge is painted with a sweep gradient running from the primary colour to
 * yellow. The circle's diameter is the view's width, so the height plays no part in the shape.
 */
package tv.perception.android.aio.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import tv.perception.android.aio.R;

public class CircleView extends View {

    RectF bounds;
    Paint backgroundPaint;
    Paint progressPaint;
    float percentage = 0;

    public CircleView(Context context) {
        super(context);
        initPaints();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        int primaryColor = ContextCompat.getColor(getContext(), R.color.color_primary);
        int contentLoadingColor = ContextCompat.getColor(getContext(), R.color.color_primary_dark);
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
        int[] colors = new int[2];
        colors[0] = primaryColor;
        colors[1] = Color.YELLOW;
        float[] position = new float[2];
        position[0] = 0.0f;
        position[1] = 1.0f;
        // The gradient is centred at the origin here; onSizeChanged moves it to the circle's
        // centre.
        SweepGradient sweepGradient = new SweepGradient(0, 0, colors, position);
        progressPaint.setShader(sweepGradient);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(contentLoadingColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        bounds = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Matrix matrix = new Matrix();
        // Both coordinates use w because the circle fills a width-by-width square; with w = 200
        // the gradient centre becomes (100, 100).
        matrix.setTranslate(w / 2f, w / 2f);
        progressPaint.getShader().setLocalMatrix(matrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        bounds.set(0, 0, width + 0, width + 0);
        // Angle -90 is twelve o'clock, and useCenter true joins the arc to the centre, which gives
        // a filled pie.
        canvas.drawArc(bounds, -90, 360, true, backgroundPaint);
        // At 0 the progress wedge is skipped, leaving only the background disc.
        if (percentage != 0)
            canvas.drawArc(bounds, -90, 360 * percentage, true, progressPaint);
    }

    public void setPercentage(float percentage) {
        // Takes a value on a 0–100 scale and stores a fraction: 25 becomes 0.25, which onDraw
        // turns into a 90-degree wedge.
        this.percentage = percentage / 100;
        invalidate();
    }
}
