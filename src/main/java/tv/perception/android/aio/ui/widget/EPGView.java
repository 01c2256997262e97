/*
 * Draws a scrollable programme grid straight onto the canvas: one row per channel, events placed
 * along a horizontal time axis, a time bar across the top and a logo column pinned to the right
 * edge. All geometry is in content coordinates, and scrollX and scrollY move the viewport. Each
 * onDraw recomputes the visible time window from scrollX before the draw helpers run. scrollToNow
 * recomputes the axis scale, its origin and the scroll limits; it needs EpgData to be set first
 * and also runs on a size change. A GestureDetector listener drags, flings and maps taps back to
 * channels and events.
 */
package tv.perception.android.aio.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.epg.EpgClickListener;
import tv.perception.android.aio.ui.epg.EpgData;

public class EPGView extends ViewGroup {
    private final Scroller scroller;
    private final Paint paint;
    private final GestureDetector gestureDetector;
    /**
     * Logos that have finished loading, keyed by image URL; this class only adds entries.
     */
    private final Map<String, Bitmap> bitmapCache;
    /**
     * Glide targets for loads still in flight, keyed by URL; holding them keeps one request per
     * URL and keeps each target referenced until it completes.
     */
    private final Map<String, Target> pendingLoads;

    private EpgData epgData = null;

    /**
     * Scratch rectangles reused every frame. Helpers overwrite them; channelColumnRect also
     * receives text bounds in drawEvent and serves as the tap hit area.
     */
    private final Rect viewBoundsRect;
    private final Rect timeBarRect;
    private final Rect channelColumnRect;

    /**
     * Scale and origin of the time axis, which timeToX and positionToTime convert with and
     * updateTimeWindow resets.
     */
    private long millisPerPixel;
    private long epgStartMillis;

    private final int backgroundColor;

    private final int channelMargin;
    private final int channelPadding;
    private final int channelHeight;
    private final int channelWidth;
    private final int channelBackgroundColor;

    private final int eventBackgroundColor;
    private final int eventTextColor;
    private final int eventTextSize;

    private final int timeBarBackgroundColor;
    private final int timeBarHeight;
    private final int timeBarTextSize;

    private final int currentTimeLineWidth;
    private final int currentTimeLineColor;

    /**
     * Time range on screen, recomputed from scrollX at the start of each onDraw and used to cull
     * events and place labels.
     */
    private long visibleStartMillis;
    private long visibleEndMillis;

    /**
     * Set only by scrollToNow; until then both stay 0, so drags and flings are held at the origin.
     */
    private int maxScrollX;
    private int maxScrollY;

    private final Typeface typeface;

    private EpgClickListener clickListener;

    public EPGView(Context context) {this(context, null);}

    public EPGView(Context context, AttributeSet attrs) {this(context, attrs, 0);}

    public EPGView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // ViewGroup skips onDraw by default; this turns it back on because the whole grid is
        // painted there, with no child views.
        setWillNotDraw(false);
        // This runs before channelWidth and channelMargin are assigned, so the first scale uses
        // their default of 0; scrollToNow recomputes it with the real sizes.
        updateTimeWindow();
        viewBoundsRect = new Rect();
        timeBarRect = new Rect();
        channelColumnRect = new Rect();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gestureDetector = new GestureDetector(context, new GestureListener());
        bitmapCache = new HashMap<>();
        pendingLoads = new HashMap<>();
        scroller = new Scroller(context);
        scroller.setFriction(0.2f);
        backgroundColor = ContextCompat.getColor(getContext(), R.color.epg_background);
        channelMargin = getResources().getDimensionPixelSize(R.dimen.epg_channel_layout_margin);
        channelPadding = getResources().getDimensionPixelSize(R.dimen.epg_channel_layout_padding);
        channelHeight = getResources().getDimensionPixelSize(R.dimen.epg_channel_layout_height);
        channelWidth = getResources().getDimensionPixelSize(R.dimen.epg_channel_layout_width);
        channelBackgroundColor = ContextCompat.getColor(getContext(), R.color.epg_channel_layout_background);
        eventBackgroundColor = ContextCompat.getColor(getContext(), R.color.epg_event_layout_background);
        eventTextColor = ContextCompat.getColor(getContext(), R.color.epg_event_layout_text);
        eventTextSize = getResources().getDimensionPixelSize(R.dimen.epg_event_layout_text);
        timeBarBackgroundColor = ContextCompat.getColor(getContext(), R.color.color_primary);
        timeBarHeight = getResources().getDimensionPixelSize(R.dimen.epg_time_bar_height);
        timeBarTextSize = getResources().getDimensionPixelSize(R.dimen.epg_time_bar_text);
        currentTimeLineWidth = getResources().getDimensionPixelSize(R.dimen.epg_time_bar_line_width);
        currentTimeLineColor = ContextCompat.getColor(getContext(), R.color.epg_time_bar);
        typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile.ttf");
    }

    private int channelTop(int channelPosition) {
        // Rows start below the time bar, each preceded by one margin. With margin 4, height 60 and
        // a 40 px bar, row 0 starts at 44 and row 2 at 172.
        return (channelMargin + channelHeight) * channelPosition + channelMargin + timeBarHeight;
    }

    /**
     * Linear scan for the first event whose range contains time, inclusive at both ends, so a time
     * equal to one event's end and the next one's start picks the earlier event. Returns -1 when
     * nothing matches or the channel has no list.
     */
    private int findEventIndex(int channelPosition, long time) {
        List<EpgEntryMobileWithDescriptionModel> events = epgData.getEvents(channelPosition);
        if (events != null) {
            for (int i = 0; i < events.size(); i++) {
                EpgEntryMobileWithDescriptionModel event = events.get(i);
                if (event.getStartTimestamp() <= time && event.getEndTimestamp() >= time) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Insets the rect by channelPadding, then shrinks one axis so the bitmap keeps its aspect
     * ratio; the passed rect is changed in place and returned. Example: a padded 100×60 rect and a
     * 200×100 bitmap (ratio 0.5) lose 5 px at the top and bottom, leaving 100×50.
     */
    private Rect fitBitmapInRect(Rect targetRect, Bitmap bitmap) {
        targetRect.left += channelPadding;
        targetRect.top += channelPadding;
        targetRect.right -= channelPadding;
        targetRect.bottom -= channelPadding;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float ratio = (float) bitmapHeight / bitmapWidth;
        int rectWidth = targetRect.right - targetRect.left;
        int rectHeight = targetRect.bottom - targetRect.top;
        if (bitmapWidth > bitmapHeight) {
            int newHeightHalf = (int) (rectHeight - rectWidth * ratio) / 2;
            targetRect.top += newHeightHalf;
            targetRect.bottom -= newHeightHalf;
        } else if (bitmapWidth <= bitmapHeight) {
            int newWidthHalf = (int) (rectWidth - rectHeight / ratio) / 2;
            targetRect.left += newWidthHalf;
            targetRect.right -= newWidthHalf;
        }
        return targetRect;
    }

    private void setEventRect(int channelPosition, long eventStartMillis, long eventEndMillis, Rect target) {
        target.left = timeToX(eventStartMillis);
        target.top = channelTop(channelPosition);
        // Subtracting channelMargin leaves a gap before the next event in the row.
        target.right = timeToX(eventEndMillis) - channelMargin;
        target.bottom = target.top + channelHeight;
    }

    private void drawChannelLogo(Canvas canvas, int channelPosition, Rect drawRect) {
        // The x position follows scrollX so the column stays on the viewport's right edge, while
        // the y position follows the channel row.
        drawRect.left = getScrollX() + getWidth() - channelWidth;
        drawRect.top = channelTop(channelPosition);
        drawRect.right = drawRect.left + channelWidth;
        drawRect.bottom = drawRect.top + channelHeight;
        final String channelImageUrl = epgData.getChannel(channelPosition).getImageUrl();
        if (bitmapCache.containsKey(channelImageUrl)) {
            Bitmap bitmap = bitmapCache.get(channelImageUrl);
            canvas.drawBitmap(bitmap, null, fitBitmapInRect(drawRect, bitmap), null);
        } else {
            // Requests a square bitmap no larger than the row height or the column width.
            final int logoSize = Math.min(channelHeight, channelWidth);
            // Only one load starts per URL; until it arrives, that logo is simply left out of the
            // frame.
            if (!pendingLoads.containsKey(channelImageUrl)) {
                pendingLoads.put(channelImageUrl, new SimpleTarget<Bitmap>(logoSize, logoSize) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        bitmapCache.put(channelImageUrl, resource);
                        // Redraws so the new logo appears; the pending entry can be dropped
                        // afterwards because the URL is already cached.
                        refresh();
                        pendingLoads.remove(channelImageUrl);
                    }
                });
                Glide.with(getContext()).load(channelImageUrl).h().into(pendingLoads.get(channelImageUrl));
            }
        }
    }

    private void drawEvent(Canvas canvas, int channelPosition, EpgEntryMobileWithDescriptionModel epgEvent, Rect drawRect) {
        setEventRect(channelPosition, epgEvent.getStartTimestamp(), epgEvent.getEndTimestamp(), drawRect);
        paint.setColor(eventBackgroundColor);
        canvas.drawRect(drawRect, paint);
        drawRect.left += channelPadding;
        drawRect.right -= channelPadding;
        paint.setColor(eventTextColor);
        paint.setTextSize(eventTextSize);
        // The typeface stays on the shared paint, so once any event is drawn the time bar text
        // later in the frame uses it too.
        paint.setTypeface(this.typeface);
        paint.getTextBounds(epgEvent.getName(), 0, epgEvent.getName().length(), channelColumnRect);
        // The baseline sits at the row's middle plus half the measured text height, which centres
        // the title vertically.
        final int textTopPosition = drawRect.top + (drawRect.bottom - drawRect.top) / 2 + channelColumnRect.height() / 2;
        // only draw text that fits in draw rect
        String eventText = epgEvent.getName();
        // breakText counts how many leading characters fit in the padded width, and the title is
        // cut there.
        int numChars = paint.breakText(eventText, true, drawRect.right - drawRect.left, null);
        canvas.drawText(eventText.substring(0, numChars), drawRect.left, textTopPosition, paint);
    }

    private void drawHeaderSeparator(Canvas canvas, Rect drawRect) {
        drawRect.left = getScrollX();
        drawRect.top = getScrollY() + timeBarHeight;
        drawRect.right = drawRect.left + getWidth();
        // A strip one margin tall, in the background colour, separates the time bar from the first
        // row.
        drawRect.bottom = drawRect.top + channelMargin;
        paint.setColor(backgroundColor);
        canvas.drawRect(drawRect, paint);
    }

    private boolean isTimeVisible(long timeMillis) {
        // The range is half-open: a time equal to visibleEndMillis counts as off screen.
        return timeMillis >= visibleStartMillis && timeMillis < visibleEndMillis;
    }

    private boolean isRangeVisible(long startTimeMillis, long endTimeMillis) {
        // True when the event starts inside the window, ends inside it or spans all of it. With a
        // 10:00–12:00 window, a 09:00–13:00 event passes only the third test.
        return startTimeMillis >= visibleStartMillis && startTimeMillis <= visibleEndMillis
                || endTimeMillis >= visibleStartMillis && endTimeMillis <= visibleEndMillis
                || startTimeMillis <= visibleStartMillis && endTimeMillis >= visibleEndMillis;
    }

    private int timeToX(long timeMillis) {
        // Adds two channelMargins of left offset after converting; integer division drops any
        // sub-pixel time.
        return ((int) ((timeMillis - epgStartMillis) / millisPerPixel)) + channelMargin + channelMargin;
    }

    private long defaultStartTime() {
        // The axis starts three days before now; 1000×60×60×24×3 = 259,200,000 still fits in an
        // int.
        return Calendar.getInstance().getTimeInMillis() - 1000 * 60 * 60 * 24 * 3; // 3 Days
    }

    private long positionToTime(int posX) {
        return posX * millisPerPixel + epgStartMillis;
    }

    private void drawTimeBar(Canvas canvas, Rect drawRect) {
        drawRect.left = getScrollX();
        drawRect.top = getScrollY();
        drawRect.right = drawRect.left + getWidth();
        drawRect.bottom = drawRect.top + timeBarHeight;
        timeBarRect.left = getScrollX();
        timeBarRect.top = getScrollY();
        timeBarRect.right = getScrollX() + getWidth();
        timeBarRect.bottom = timeBarRect.top + timeBarHeight;
        canvas.save();
        // Clipping to the bar hides any label that lands outside it, such as one rounded back past
        // the left edge.
        canvas.clipRect(timeBarRect);
        {
            paint.setColor(timeBarBackgroundColor);
            canvas.drawRect(drawRect, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(timeBarTextSize);
            // First half hour
            long timeIncrement = 1000 * 60 * 30;
            for (int i = 0; i < 4; i++) {
                // Rounds each step to the nearest epoch half hour. A window starting at 10:07 gets
                // labels at 10:00, 10:30, 11:00 and 11:30, which covers the two visible hours.
                long time = (visibleStartMillis + (timeIncrement * i) + (timeIncrement / 2)) / timeIncrement * timeIncrement;
                canvas.drawText(DateFormatter.formatTime(time), timeToX(time), drawRect.top + ((drawRect.bottom - drawRect.top) / 2 + timeBarTextSize / 2), paint);
            }
        }
        canvas.restore();
        drawStartTimeLabel(canvas, drawRect);
        drawHeaderSeparator(canvas, drawRect);
    }

    private int yToChannelPosition(int y) {
        // Removes the time bar and divides by the row pitch; returns -1 only when there are no
        // channels.
        final int position = (y - timeBarHeight + channelMargin) / (channelHeight + channelMargin);
        return epgData.getChannelCount() == 0 ? -1 : position;
    }

    private void updateMaxScrollX() {
        final int visibleRange = 1000 * 60 * 60 * 142; // 142 hours
        // 142 hours of content: at 8,256 ms per pixel that allows about 61,918 px of horizontal
        // scroll.
        maxScrollX = (int) (visibleRange / millisPerPixel);
    }

    private void drawStartTimeLabel(Canvas canvas, Rect drawRect) {
        drawRect.left = getScrollX() + getWidth() - channelWidth;
        drawRect.top = getScrollY();
        drawRect.right = drawRect.left + channelWidth;
        drawRect.bottom = drawRect.top + timeBarHeight;
        paint.setColor(timeBarBackgroundColor);
        canvas.drawRect(drawRect, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(timeBarTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(DateFormatter.formatDate(visibleStartMillis), drawRect.left + (drawRect.right - drawRect.left) / 2,
                drawRect.top + ((drawRect.bottom - drawRect.top) / 2 + timeBarTextSize / 2), paint);
        // Alignment goes back to LEFT because the other text on the shared paint is positioned by
        // its left edge.
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void updateMaxScrollY() {
        final int contentHeight = channelTop(epgData.getChannelCount() - 1) + channelHeight;
        // Bottom of the last row minus the view height; content shorter than the view cannot
        // scroll vertically.
        maxScrollY = contentHeight < getHeight() ? 0 : contentHeight - getHeight();
    }

    private void drawNowLine(Canvas canvas, Rect drawRect) {
        long nowTime = System.currentTimeMillis();
        // The line is drawn only while now is inside the visible window, from below the time bar
        // for one view height.
        if (isTimeVisible(nowTime)) {
            drawRect.left = timeToX(nowTime);
            drawRect.top = getScrollY() + timeBarHeight;
            drawRect.right = drawRect.left + currentTimeLineWidth;
            drawRect.bottom = drawRect.top + getHeight();
            paint.setColor(currentTimeLineColor);
            canvas.drawRect(drawRect, paint);
        }
    }

    /**
     * @return number of millis per pixel
     */
    private long computeMillisPerPixel() {
        // The screen width without the channel column equals two hours
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        final long visibleMillis = 1000 * 60 * 60 * 2; // Show max 2 Hours
        // Example: screen width 1080, column 200 and margin 8 give 7,200,000 / 872 = 8,256 ms per
        // pixel after integer division. The screen must be wider than column plus margin for the
        // divisor to be positive.
        return visibleMillis / (widthPixels - channelWidth - channelMargin);
    }

    private void drawChannels(Canvas canvas, Rect drawRect) {
        final int startIndex = getFirstVisibleChannelPosition();
        final int endIndex = getLastVisibleChannelPosition();
        for (int channelPosition = startIndex; channelPosition <= endIndex; ++channelPosition) {
            // Each row is clipped to the area left of the logo column, so events running past
            // either edge are cut off there.
            timeBarRect.left = getScrollX() + channelMargin;
            timeBarRect.top = channelTop(channelPosition);
            timeBarRect.right = getScrollX() + getWidth() - channelWidth;
            timeBarRect.bottom = timeBarRect.top + channelHeight;
            canvas.save();
            canvas.clipRect(timeBarRect);
            {
                boolean visible = false;
                for (EpgEntryMobileWithDescriptionModel epgEvent : epgData.getEvents(channelPosition)) {
                    if (isRangeVisible(epgEvent.getStartTimestamp(), epgEvent.getEndTimestamp())) {
                        drawEvent(canvas, channelPosition, epgEvent, drawRect);
                        visible = true;
                    } else if (visible) {
                        break;
                    }
                }
            }
            canvas.restore();
        }
    }

    private void updateTimeWindow() {
        millisPerPixel = computeMillisPerPixel();
        // Each call restarts the axis three days before the current moment, so x positions shift
        // as time passes between calls.
        epgStartMillis = defaultStartTime();
        visibleStartMillis = positionToTime(0);
        visibleEndMillis = positionToTime(getWidth());
    }

    private void drawChannelColumn(Canvas canvas, Rect drawRect) {
        channelColumnRect.left = getScrollX() + getWidth() - channelWidth;
        channelColumnRect.top = getScrollY();
        channelColumnRect.right = channelColumnRect.left + channelWidth;
        channelColumnRect.bottom = channelColumnRect.top + getHeight();
        paint.setColor(channelBackgroundColor);
        canvas.drawRect(channelColumnRect, paint);
        final int startIndex = getFirstVisibleChannelPosition();
        final int endIndex = getLastVisibleChannelPosition();
        for (int channelPosition = startIndex; channelPosition <= endIndex; ++channelPosition) {
            drawChannelLogo(canvas, channelPosition, drawRect);
        }
    }

    /**
     * Hit area in view coordinates; it shares channelColumnRect with getEventAreaRect, so each
     * result must be used before the other method is called.
     */
    private Rect getChannelColumnRect() {
        channelColumnRect.top = timeBarHeight;
        final int calculatedHeight = epgData.getChannelCount() * (channelHeight + channelMargin);
        channelColumnRect.bottom = calculatedHeight >= getHeight() ? getHeight() : calculatedHeight;
        channelColumnRect.left = getWidth() - channelWidth;
        channelColumnRect.right = getWidth();
        return channelColumnRect;
    }

    private int getFirstVisibleChannelPosition() {
        // Row at the top of the viewport, clamped to 0 while the scroll position is within the
        // time bar.
        final int first = (getScrollY() - channelMargin - timeBarHeight) / (channelHeight + channelMargin);
        return first < 0 ? 0 : first;
    }

    private int getLastVisibleChannelPosition() {
        int scrollY = getScrollY();
        int channelCount = epgData.getChannelCount();
        int height = getHeight();
        // Row at the bottom edge, clamped to the last channel; with no channels it becomes -1, so
        // the draw loops run zero times.
        int row = (scrollY + height + timeBarHeight - channelMargin)
                / (channelHeight + channelMargin);
        if (row > channelCount - 1) {
            row = channelCount - 1;
        }
        // check if we need to start on the next row
        if (scrollY + height > channelHeight * row
                && row < channelCount - 1) {
            ++row;
        }
        return row;
    }

    private int getXPositionStart() {
        // start 1 hours before now
        return timeToX(System.currentTimeMillis() - (1 * (1000 * 60 * 60)));
    }

    private Rect getEventAreaRect() {
        channelColumnRect.top = timeBarHeight;
        final int calculatedHeight = epgData.getChannelCount() * (channelHeight + channelMargin);
        channelColumnRect.bottom = calculatedHeight >= getHeight() ? getHeight() : calculatedHeight;
        channelColumnRect.left = 0;
        channelColumnRect.right = getWidth() - channelWidth;
        return channelColumnRect;
    }

    public void refresh() {
        invalidate();
        requestLayout();
    }

    public void scrollToNow(boolean animate) {
        // Does nothing until data with entries is set.
        if (this.epgData != null && this.epgData.hasData()) {
            updateTimeWindow();
            updateMaxScrollY();
            updateMaxScrollX();
            // Only x changes. The scroller is stepped in onDraw, so with animate false the jump
            // still lands on the next frame.
            scroller.startScroll(getScrollX(), getScrollY(), getXPositionStart() - getScrollX(), 0, animate ? 600 : 0);
            refresh();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.epgData != null && this.epgData.hasData()) {
            // The window is taken from the current scroll before any helper runs, since culling
            // and labels read it.
            visibleStartMillis = positionToTime(getScrollX());
            visibleEndMillis = positionToTime(getScrollX() + getWidth());
            Rect drawRect = viewBoundsRect;
            drawRect.left = getScrollX();
            drawRect.top = getScrollY();
            drawRect.right = drawRect.left + getWidth();
            drawRect.bottom = drawRect.top + getHeight();
            // Order matters, since later helpers paint over earlier ones: the time bar covers rows
            // scrolled beneath it, and its date label covers the top of the logo column.
            drawChannelColumn(canvas, drawRect);
            drawChannels(canvas, drawRect);
            drawTimeBar(canvas, drawRect);
            drawNowLine(canvas, drawRect);
            // Advances a fling or animated scroll. scrollTo redraws when the position changes, so
            // the motion continues one step per frame until the scroller finishes.
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // no children
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size needs a new scale and new scroll limits, and it jumps back to now without
        // animation.
        scrollToNow(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return gestureDetector.onTouchEvent(ev);
    }

    public void setEPGClickListener(EpgClickListener epgClickListener) {
        this.clickListener = epgClickListener;
    }

    public void setEPGData(EpgData epgData) {
        // Only stores the data; nothing is rescaled or redrawn until scrollToNow, refresh or a
        // size change.
        this.epgData = epgData;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            if (!scroller.isFinished()) {
                // A touch stops any running fling; returning true claims the gesture, so the
                // detector keeps receiving its events.
                scroller.forceFinished(true);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Velocities are negated because content moves opposite to the finger, and the end
            // position is bounded by both scroll limits.
            scroller.fling(getScrollX(), getScrollY(), -(int) velocityX, -(int) velocityY, 0, maxScrollX, 0, maxScrollY);
            refresh();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            int deltaX = (int) distanceX;
            int deltaY = (int) distanceY;
            int scrollX = getScrollX();
            int scrollY = getScrollY();
            // Deltas are trimmed to keep each axis within 0..max: at scrollX 10, a delta of -25
            // becomes -10.
            if (scrollX + deltaX < 0) {
                deltaX = 0 - scrollX; // Adjust to zero
            }
            if (scrollY + deltaY < 0) {
                deltaY = 0 - scrollY; // Adjust to zero
            }
            if (scrollX + deltaX > maxScrollX) {
                deltaX = maxScrollX - scrollX;
            }
            if (scrollY + deltaY > maxScrollY) {
                deltaY = maxScrollY - scrollY;
            }
            scrollBy(deltaX, deltaY);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (epgData != null) {
                int x = (int) e.getX();
                int y = (int) e.getY();
                // The row is found in content coordinates, while the hit areas below are tested in
                // view coordinates.
                int scrolledY = getScrollY() + y; // for access to real position
                int channelPosition = yToChannelPosition(scrolledY); // it could be possible that the clicked item is no longer there...
                if (channelPosition != -1 && clickListener != null) {
                    if (getChannelColumnRect().contains(x, y)) {
                        clickListener.onChannelClicked(channelPosition, epgData.getChannel(channelPosition));
                    } else if (getEventAreaRect().contains(x, y)) {
                        // Converts the tapped x back to a time on the scrolled axis, then looks up
                        // the event covering that time on the row.
                        long eventPosition = positionToTime(x + getScrollX() - getEventAreaRect().left);
                        int eventIndex = findEventIndex(channelPosition, eventPosition);
                        if (eventIndex != -1) {
                            clickListener.onEventClicked(channelPosition, eventIndex, epgData.getEvent(channelPosition, eventIndex));
                        }
                    }
                }
            }
            return true;
        }
    }
}
