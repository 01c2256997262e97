/*
 * Draws a last-playback-position marker along the bottom bar, with its time, and turns a tap on it
 * into a seek. onDraw places the marker on the same time-to-pixel scale as BottomBarView and
 * stores markerX and markerY. onTouchEvent hit-tests against those stored values, arms on
 * ACTION_DOWN over the marker and seeks only if ACTION_UP lands on it too. Nothing is drawn for
 * restricted content unless the overlay is allowed.
 */
package tv.perception.android.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.helper.TimeFormatter;
import tv.perception.android.model.Epg;

public class BottomBarViewOverlay extends View
{
	private enum TouchTarget
	{
		LAST_PLAYBACK
	}

	private TouchTarget touchTarget;
	private long contentDuration;
	private long contentStart;

	private TextPaint textPaint;
	private BitmapDrawable lastPositionLeft;
	private BitmapDrawable lastPositionCenter;
	private BitmapDrawable lastPositionRight;
	private BitmapDrawable lastPositionVod;
	private BitmapDrawable lastPositionTimeshift;
	/**
	 * Same formula as BottomBarView's time-label width, so VOD markers line up with its track.
	 */
	private int labelWidth = 0;
	/**
	 * Marker position from the last draw; onTouchEvent hit-tests against it and markerY.
	 */
	private int markerX;
	private int markerY;
	private int markerWidth;
	private int markerHeight;
	private float scrubX = -1;
	/**
	 * Horizontal shift subtracted from the TV marker x.
	 */
	private int offset;

	public BottomBarViewOverlay(Context context)
	{
		super(context);
		initViews();
	}

	public BottomBarViewOverlay(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews();
	}

	public BottomBarViewOverlay(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews()
	{
		textPaint = new TextPaint();
		textPaint.setAntiAlias(true);
		textPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_list_item_title_light));
		textPaint.setTextSize(getResources().getDimension(R.dimen.font_medium));
		textPaint.setTextAlign(Paint.Align.CENTER);

		lastPositionLeft = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.ic_player_last_position_left);
		lastPositionCenter = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.ic_player_last_position);
		lastPositionRight = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.ic_player_last_position_right);
		lastPositionVod = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.ic_player_last_position);
		lastPositionTimeshift = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.ic_player_last_position_timeshift);
		labelWidth = (int) (textPaint.measureText("88:88:88") + 2 * getResources().getDimension(R.dimen.space_list) + getResources().getDimension(R.dimen.space_element));
		markerWidth = lastPositionCenter.getBitmap().getWidth();
		markerHeight = lastPositionCenter.getBitmap().getHeight();
	}

	public void setEpg(Epg epg)
	{
		final PlaybackManager playbackManager = PlaybackManager.getInstance();
		if (playbackManager.isTv())
		{
			contentDuration = epg.getDuration();
			contentStart = epg.getStart();
		}
		else
		{
			contentDuration = playbackManager.getVodDuration();
			contentStart = 0;
		}

		invalidate();
	}

	/**
	 * A redraw is triggered so the marker moves at once.
	 */
	public void setOffset(int offset)
	{
		this.offset = offset;

		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		final PlaybackManager playbackManager = PlaybackManager.getInstance();
		// With restricted content the marker is hidden and not drawn.
		if (playbackManager.getContent() != null && playbackManager.getContent().isRestricted() && !playbackManager.isOverlayAllowed())
			return;

		int barCenter;
		int labelThumbThreshold = (int) App.dp(18);

		// Calc barCenter and pixelsPerMs
		float labelOffset = (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent();
		double pixelsPerMs;

		if (playbackManager.isTv())
		{
			// This equals BottomBarView's barTop, where its TV timeline is drawn.
			barCenter = getResources().getDimensionPixelSize(R.dimen.player_bar_bottom_tv_total_height) - getResources().getDimensionPixelSize(R.dimen.player_bar_bottom_tv_bar_height);
			pixelsPerMs = getWidth() / (double) contentDuration;
		}
		else
		{
			barCenter = getResources().getDimensionPixelSize(R.dimen.player_bar_bottom_vod_total_height) - getResources().getDimensionPixelSize(R.dimen.player_bar_bottom_vod_bar_height);
			pixelsPerMs = (getWidth() - labelWidth * 2) / (double) contentDuration;
		}

		long lastPlaybackPosition = playbackManager.getLastPlaybackPosition();
		// A last position of 0 means there is none, so no marker is drawn.
		if (scrubX < 0 && lastPlaybackPosition != 0)
		{
			if (playbackManager.isTv())
			{
				final int smallSpace = getResources().getDimensionPixelSize(R.dimen.space_around);
				// The TV marker sits above the bar at the absolute last time mapped to x, minus
				// offset.
				markerX = (int) (pixelsPerMs * (lastPlaybackPosition - contentStart) - offset);
				markerY = (int) (barCenter - markerHeight - App.dp(2));
				// Near the edges the marker is held inside the view and swaps to an edge-pointing
				// icon. For example, width 40 and spacing 4 give a minimum x of 28.
				if (markerX < markerWidth / 2 + smallSpace * 2)
				{
					markerX = markerWidth / 2 + smallSpace * 2;
					lastPositionLeft.setBounds(markerX - markerWidth / 2, markerY, markerX + markerWidth / 2, markerY + markerHeight);
					lastPositionLeft.draw(canvas);
				}
				else if (markerX > getWidth() - markerWidth / 2 - smallSpace * 2)
				{
					markerX = getWidth() - smallSpace * 2 - markerWidth / 2;
					lastPositionRight.setBounds(markerX - markerWidth / 2, markerY, markerX + markerWidth / 2, markerY + markerHeight);
					lastPositionRight.draw(canvas);
				}
				else
				{
					lastPositionCenter.setBounds(markerX - markerWidth / 2, markerY, markerX + markerWidth / 2, markerY + markerHeight);
					lastPositionCenter.draw(canvas);
				}
				// draw last timeshift icon
				int timeShiftIconWidth = lastPositionTimeshift.getBitmap().getWidth();
				// The timeshift icon and "88:88"-wide text form one group, centred under the
				// marker at labelThumbThreshold, with the icon at the group's left.
				int timeShiftTextWidth = (int) (textPaint.measureText("88:88") + timeShiftIconWidth + smallSpace);
				lastPositionTimeshift.setBounds(markerX - timeShiftTextWidth / 2, markerY + labelThumbThreshold - timeShiftIconWidth / 2, markerX - timeShiftTextWidth / 2 + timeShiftIconWidth, markerY + labelThumbThreshold + timeShiftIconWidth / 2);
				lastPositionTimeshift.draw(canvas);
				canvas.drawText(TimeFormatter.formatHms(lastPlaybackPosition), markerX + (timeShiftIconWidth / 2) + (smallSpace / 2), markerY + labelThumbThreshold - (textPaint.descent() + textPaint.getFontMetrics().top) / 2, textPaint);
			}
			else
			{
				if (!playbackManager.isLastPositionHidden())
				{
					// The VOD marker is clamped to the track between the side labels and drawn at
					// the top of the view.
					markerX = (int) Math.max(labelWidth, Math.min(pixelsPerMs * lastPlaybackPosition + labelWidth, getWidth() - labelWidth));
					lastPositionVod.setBounds(markerX - markerWidth / 2, 0, markerX + markerWidth / 2, markerHeight);
					lastPositionVod.draw(canvas);
					canvas.drawText(TimeFormatter.formatTime(lastPlaybackPosition, getContext()).toString(), markerX, markerHeight / 2 + labelOffset / 2, textPaint);
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		final PlaybackManager playbackManager = PlaybackManager.getInstance();

		// With no last position, taps are ignored, but an already armed press still counts as
		// consumed.
		if (playbackManager.getLastPlaybackPosition() == 0)
			return (touchTarget != null);

		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			if (touchTarget == null)
			{
				// A press arms only if it starts inside the marker's drawn bounds.
				if (event.getY() >= markerY && event.getY() <= markerY + markerHeight && Math.abs(markerX - event.getX()) < markerWidth / 2)
				{
					scrubX = -1;
					touchTarget = TouchTarget.LAST_PLAYBACK;
				}
				else
				{
					scrubX = -1;
				}
			}
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			if (touchTarget == TouchTarget.LAST_PLAYBACK)
			{
				// The seek happens only if the finger is released still over the marker, so
				// dragging off cancels it.
				if (event.getY() >= markerY && event.getY() <= markerY + markerHeight && Math.abs(markerX - event.getX()) < markerWidth / 2)
				{
					long seekPosition = playbackManager.getLastPlaybackPosition();
					// TV stores an absolute time, but seekTo takes ms behind now for TV, as in
					// BottomBarView.
					if (playbackManager.isTv())
						seekPosition = System.currentTimeMillis() - seekPosition;
					playbackManager.seekTo(seekPosition, true, true);
					App.trackEvent(R.string.GaPlayerResumePlayback, 0l);
				}
				// Scrubbing is switched off after any armed press, whether or not a seek happened.
				playbackManager.setScrubbing(false);
			}

			touchTarget = null;
			scrubX = -1;
		}
		else if (event.getAction() == MotionEvent.ACTION_CANCEL)
		{
			// Like ACTION_UP, but never seeks.
			if (touchTarget == TouchTarget.LAST_PLAYBACK)
				playbackManager.setScrubbing(false);

			touchTarget = null;
			scrubX = -1;
		}

		invalidate();

		// Keeps the parent from intercepting the gesture while the marker is pressed.
		getParent().requestDisallowInterceptTouchEvent(touchTarget != null);

		return (touchTarget != null);
	}
}
