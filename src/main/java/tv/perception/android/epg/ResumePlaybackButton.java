/*
 * A button that paints a resume timestamp as a large time label followed by a smaller date label,
 * with an icon after them, all centered as one group. setTime stores the timestamp and schedules a
 * redraw. onDraw measures both labels at their two text sizes and draws them. When the time is not
 * today, it also draws a remaining-time line above them. The icon goes through an offscreen
 * buffer: opaque mask rectangles are drawn first, then the icon with SRC_IN so only icon pixels
 * under the mask remain, and the buffer is drawn last.
 */
package tv.perception.android.epg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.Button;

import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.helper.TimeFormatter;
import tv.perception.android.helper.TimeUtils;

public class ResumePlaybackButton extends Button {

    private TextPaint textPaint;

    private Bitmap icon;
    private Rect iconBounds;

    private long time;

    private PorterDuffXfermode xfermode;

    private Canvas bufferCanvas;
    private Bitmap buffer;

    private Paint maskPaint;

    public ResumePlaybackButton(Context context) {
        super(context);
        init();
    }

    public ResumePlaybackButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ResumePlaybackButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(android.support.v4.a.b_2.c(getContext(), R.color.text_list_item_title_light));
        textPaint.setTextAlign(Paint.Align.LEFT);

        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_button_timeshift_resume_light);
        iconBounds = new Rect(0, 0, icon.getWidth(), icon.getHeight());

        // SRC_IN keeps source pixels only where the destination already has alpha, which lets the
        // mask rectangles cut the icon.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

        // The buffer is the icon's size, is created once and is reused on every draw, so onDraw
        // must clear it first.
        buffer = Bitmap.createBitmap(iconBounds.width(), iconBounds.height(), Bitmap.Config.ARGB_8888);
        bufferCanvas = new Canvas(buffer);

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(Color.BLACK);
    }

    public void setTime(long time) {
        this.time = time;

        // postInvalidate may be called from any thread, unlike invalidate.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        boolean isToday = TimeUtils.isSameDay(time, System.currentTimeMillis());

        String timeLabel = TimeFormatter.formatTime(time);
        String dateLabel = TimeFormatter.formatShortDate(time);
        float padding = App.dpToPx(14);

        textPaint.setTextSize(getResources().getDimension(R.dimen.font_small));
        float timeLabelWidth = textPaint.measureText(timeLabel);
        textPaint.setTextSize(getResources().getDimension(R.dimen.font_nano));
        float dateLabelWidth = textPaint.measureText(dateLabel);
        // The icon is pulled left by padding to overlap the date label, so it adds only its width
        // minus padding to the group width.
        float widthSum = iconBounds.width() - padding + timeLabelWidth + dateLabelWidth;

        float startX = (getWidth() - widthSum) / 2;
        // For today's times there is no remaining-time line above, so both labels move up by 2 dp
        // (rounded to an int) to sit closer to the center.
        int dX = isToday ? (int) App.dpToPx(-2) : 0;
        // Baseline of the small date label, 3 dp above the center, while the time label's baseline
        // is 3 dp below it.
        float y2 = getHeight() / 2 + App.dpToPx(-3) + dX;

        textPaint.setTextSize(getResources().getDimension(R.dimen.font_small));
        canvas.drawText(timeLabel, startX, getHeight() / 2 + App.dpToPx(3) + dX, textPaint);
        textPaint.setTextSize(getResources().getDimension(R.dimen.font_nano));
        canvas.drawText(dateLabel, startX + timeLabelWidth, y2, textPaint);

        if (!isToday) {
            canvas.drawText(TimeFormatter.formatRemaining(time), startX, getHeight() / 2 - App.dpToPx(12), textPaint);
        }

        // Wipes the previous frame's mask and icon, because the buffer persists between draws.
        bufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Build a mask that leaves out the area next to the small label, then keep only the icon inside it
        maskPaint.setXfermode(null);

        // Together with the two bands below, this rectangle covers the whole icon except a strip
        // of width padding on its left, between the top of the date text and 1 dp above its
        // baseline. That uncovered strip is where the icon overlaps the date label.
        bufferCanvas.drawRect(
                padding,
                0,
                iconBounds.width(),
                iconBounds.height(),
                maskPaint);

        // ascent() is negative, so ascent() + y2 is the top of the date text at the current nano
        // size. The band stops 4 dp above that point.
        bufferCanvas.drawRect(
                0,
                0,
                iconBounds.width(),
                textPaint.ascent() + y2 - App.dpToPx(4),
                maskPaint);

        bufferCanvas.drawRect(
                0,
                y2 + App.dpToPx(-1),
                iconBounds.width(),
                iconBounds.height(),
                maskPaint);

        // From here on, drawing keeps the icon only where the mask is opaque.
        maskPaint.setXfermode(xfermode);

        bufferCanvas.drawBitmap(icon, iconBounds, iconBounds, maskPaint);

        // Places the icon's left edge padding pixels before the end of the date label, so the
        // transparent strip cut out of the mask lies over that label.
        canvas.drawBitmap(buffer, startX + timeLabelWidth + dateLabelWidth - padding, (int) App.dpToPx(3), textPaint);
    }
}
