/*
 * Draws the player's bottom seek bar and turns drags of its scrubber thumb into seeks. setEpg
 * fixes the time window: programme start and duration for TV, or the VOD duration from zero
 * otherwise. Each onDraw recomputes the pixel scale, live edge and thumb position from the
 * PlaybackManager singleton and stores them in fields. onTouchEvent reads those fields, so hit
 * tests and time conversions use the last drawn frame. A drag starts on ACTION_DOWN over the
 * thumb, moves scrubX on ACTION_MOVE with a speed scale taken from how far above the bar the
 * finger is, and seeks from thumbX on ACTION_UP, notifying SeekBarListener and the bookmark
 * listener along the way.
 */
package tv.perception.android.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.data.AppConfig2;
import tv.perception.android.data.ChannelRepository2;
import tv.perception.android.helper.TimeFormatter;
import tv.perception.android.model.Content;
import tv.perception.android.model.Epg;
import tv.perception.android.enums.ContentType;

public class BottomBarView extends RelativeLayout
{
	public enum ScrubMode
	{
		BOOKMARK,
		SLIDER
	}

	public interface SeekBarListener
	{
		void onScrubStart(long epgTime, boolean speedThresholdReached, ContentType type, Content content);

		void onScrubbing(long epgTime, boolean speedThresholdReached, ContentType type, Content content);

		void onScrubEnd();

		void onSeek(long current_time);
	}

	/**
	 * Length of the timeline in ms; every pixel scale in onDraw divides by it, so it must be set
	 * through setEpg before drawing.
	 */
	private long contentDuration;
	/**
	 * Absolute time at the left edge of the TV timeline; 0 for VOD, where positions are already
	 * relative.
	 */
	private long contentStart;

	private Paint backgroundPaint;
	private Paint progressPaint;
	private Paint scrubPaint;
	private BitmapDrawable tvThumb;
	private BitmapDrawable contentThumb;
	private float verticalOffset;
	private int thumbWidth;
	private int thumbHeight;
	private TextPaint timePaint;
	private TextPaint subtitlePaint;
	private int timelineHeight;
	private int timeLabelWidth;
	/**
	 * Set in onDraw: TV spreads the duration over the full width, while VOD leaves timeLabelWidth
	 * free on each side for the time labels.
	 */
	private double pixelsPerMs;

	private float lastTouchX;
	private float lastTouchY;
	private double seekScale;
	private double speedThreshold;
	private ScrubMode dragMode;
	private SeekBarListener seekBarListener;
	/**
	 * Finger-driven thumb x; -1 means no scrub is shown. It is unclamped, and onDraw clamps it
	 * into thumbX.
	 */
	private float scrubX = -1;
	/**
	 * How far the live lag reaches back from liveX, in pixels; it sets the earliest point a TV
	 * scrub can reach.
	 */
	float liveLagX = 0.0f;
	private int barTop;
	private int scrubberSize;
	private int scrubberTop;
	/**
	 * X of the live edge for TV ("now" on the timeline), or the right end of the track for VOD.
	 */
	float liveX;
	/**
	 * Thumb position as last drawn. Integer.MIN_VALUE when not seekable puts it far from any
	 * touch, so the ACTION_DOWN hit test fails.
	 */
	private float thumbX;

	/**
	 * Starts a drag at -1, so moving from the reset lastSeekIndex of 0 to the first real speed
	 * index is not counted as a change.
	 */
	private int speedChangeCount;
	private int lastSeekIndex;
	private final Rect titleBounds = new Rect();
	private final Rect subtitleBounds = new Rect();
	private BookmarkViewOverlay.BookmarkListener bookmarkListener;

	public BottomBarView(Context context)
	{
		super(context);
		initViews();
	}

	public BottomBarView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews();
	}

	public BottomBarView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		initViews();
	}

	/**
	 * setWillNotDraw(false) is required because a RelativeLayout skips onDraw by default, and this
	 * view paints its whole bar there.
	 */
	private void initViews()
	{
		setWillNotDraw(false);

		backgroundPaint = new Paint();
		backgroundPaint.setAntiAlias(false);
		backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.player_bars_background));

		progressPaint = new Paint();
		progressPaint.setAntiAlias(true);
		progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_list_item_title_dark));

		scrubPaint = new Paint();
		scrubPaint.setAntiAlias(true);
		scrubPaint.setColor(ContextCompat.getColor(getContext(), R.color.skincolor));

		tvThumb = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.ic_player_seek_tv);
		contentThumb = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.ic_player_seek_content);

		timePaint = new TextPaint();
		timePaint.setAntiAlias(true);
		timePaint.setColor(ContextCompat.getColor(getContext(), R.color.text_list_item_title_dark));
		timePaint.setTextSize(getResources().getDimension(R.dimen.font_medium));
		timePaint.setTextAlign(Paint.Align.CENTER);

		subtitlePaint = new TextPaint();
		subtitlePaint.setAntiAlias(true);
		subtitlePaint.setColor(ContextCompat.getColor(getContext(), R.color.text_list_item_subtitle_dark));
		subtitlePaint.setTextSize(getResources().getDimension(R.dimen.font_small));
		subtitlePaint.setTextAlign(Paint.Align.CENTER);

		// Room for one "88:88:88" label plus padding, sized with the medium font; VOD reserves
		// this on both sides of the track.
		timeLabelWidth = (int) (timePaint.measureText("88:88:88") + 2 * getResources().getDimension(R.dimen.space_list) + getResources().getDimension(R.dimen.space_element));
		timelineHeight = getResources().getDimensionPixelSize(R.dimen.player_timeline_height);
		// The thumb size is read from the TV bitmap only, and contentThumb is drawn with the same
		// bounds.
		thumbWidth = tvThumb.getBitmap().getWidth();
		thumbHeight = tvThumb.getBitmap().getHeight();
		// Diameter of the pressed scrubber circle, used for vertical hit testing and for laying
		// out text above it.
		scrubberSize = getResources().getDimensionPixelSize(R.dimen.player_scrubber_pressed_radius) * 2;
	}

	public boolean isScrubbing()
	{
		return dragMode == ScrubMode.SLIDER;
	}

	/**
	 * The epg argument is read only in TV mode; for VOD the duration comes from PlaybackManager.
	 */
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

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		final PlaybackManager playbackManager = PlaybackManager.getInstance();

		float progressStopX;
		int barCenter;
		int labelThumbThreshold = (int) App.dp(18);

		// Calc barCenter and progressStart / progressStopX
		float labelOffset = (timePaint.descent() - timePaint.ascent()) / 2 - timePaint.descent();

		// TV layout: the timeline starts at barTop and positions are absolute times offset by
		// contentStart. For example, width 1000 px over a one-hour programme gives about 0.000278
		// px/ms.
		if (playbackManager.isTv())
		{
			barTop = getResources().getDimensionPixelSize(R.dimen.player_bar_bottom_tv_total_height) - getResources().getDimensionPixelSize(R.dimen.player_bar_bottom_tv_bar_height);
			barCenter = barTop;
			scrubberTop = barTop - scrubberSize / 2 + timelineHeight / 2;
			pixelsPerMs = getWidth() / (double) contentDuration;
			progressStopX = (float) (pixelsPerMs * (playbackManager.getPosition() - contentStart));
			liveX = (float) (pixelsPerMs * (System.currentTimeMillis() - contentStart));
			liveLagX = (float) (pixelsPerMs * playbackManager.getLiveLag());
		}
		else
		{
			// VOD layout: the timeline is centred vertically below barTop, and progress is clamped
			// to the right label edge. For example, width 1000, labels 100 and duration 800,000 ms
			// give 0.001 px/ms, so position 400,000 maps to x 500.
			barTop = getResources().getDimensionPixelSize(R.dimen.player_bar_bottom_vod_total_height) - getResources().getDimensionPixelSize(R.dimen.player_bar_bottom_vod_bar_height);
			barCenter = barTop + (getHeight() - barTop) / 2 - timelineHeight / 2;
			scrubberTop = barCenter + timelineHeight / 2 - scrubberSize / 2;
			pixelsPerMs = (getWidth() - timeLabelWidth * 2) / (double) contentDuration;
			progressStopX = (float) Math.min(timeLabelWidth + playbackManager.getPosition() * pixelsPerMs, getWidth() - timeLabelWidth);
			liveX = getWidth() - timeLabelWidth;
		}

		// The track speed in pixels per second, divided by 8dp and capped at 1; ScrubMath uses it
		// to decide the scrub speed tiers.
		speedThreshold = Math.min(pixelsPerMs * 1000 / App.dp(8), 1);

		// While a seek is pending, the thumb is drawn at its target: the current position plus the
		// pending offset for TV, or the last thumbX plus it for VOD. Clearing dragMode ends SLIDER
		// mode, so the TV scrub-time label is skipped.
		if (playbackManager.getPendingSeek() > 0)
		{
			// TV uses the playback position as its base, while VOD shifts from the last drawn
			// thumb.
			if (playbackManager.isTv())
				scrubX = (float) (pixelsPerMs * (playbackManager.getPosition() - contentStart) + playbackManager.getPendingSeek() * pixelsPerMs);
			else
				scrubX = (float) (thumbX + playbackManager.getPendingSeek() * pixelsPerMs);
			dragMode = null;
		}

		// Background
		canvas.drawRect(0, barTop, getWidth(), getHeight(), backgroundPaint);

		// Progress bar (left of scrubber)
		int progressStart;
		// TV progress starts at x 0; VOD progress starts after the left time label.
		if (playbackManager.isTv())
			progressStart = 0;
		else
			progressStart = timeLabelWidth;
		// The played part runs up to progressStopX in the skin colour; the next rect fills from
		// there to the live edge or track end.
		canvas.drawRect(progressStart, barCenter, progressStopX, barCenter + timelineHeight, scrubPaint);

		// Progress bar (live)
		canvas.drawRect(progressStopX, barCenter, liveX, barCenter + timelineHeight, progressPaint);

		// While scrubbing, the left label shows the time under the thumb, floored at 0; otherwise
		// it shows the playback position.
		if (!playbackManager.isTv())
			canvas.drawText((scrubX >= 0 ? TimeFormatter.formatTime((long) Math.max(0, (thumbX - timeLabelWidth) / pixelsPerMs), getContext()).toString() : TimeFormatter.formatTime(playbackManager.getPosition(), getContext()).toString()), timeLabelWidth / 2 - getResources().getDimension(R.dimen.space_element) / 2, barCenter + timelineHeight / 2 + labelOffset, timePaint);
		// The right label shows the total VOD duration.
		if (!playbackManager.isTv())
			canvas.drawText(TimeFormatter.formatTime(contentDuration, getContext()).toString(), getWidth() - timeLabelWidth / 2 + getResources().getDimension(R.dimen.space_element) / 2, barCenter + timelineHeight / 2 + labelOffset, timePaint);

		// Scrubber
		if (playbackManager.isSeekable())
		{
			// With no scrub, the thumb follows progress at the normal radius.
			if (scrubX < 0)
			{
				thumbX = progressStopX;
				canvas.drawCircle(thumbX, barCenter, getContext().getResources().getDimensionPixelSize(R.dimen.player_scrubber_radius), scrubPaint);
			}
			else
			{
				// While scrubbing, the thumb stays between the track start and the live edge. For
				// TV with no live lag it is pinned to live. Otherwise it cannot go back further
				// than the lag allows: liveX 800 with liveLagX 200 keeps it in 600..800.
				thumbX = Math.max(progressStart, Math.min(scrubX, liveX));
				if (playbackManager.isTv())
				{
					if (playbackManager.getLiveLag() == 0)
						thumbX = liveX;
					else if (thumbX < liveX - liveLagX)
						thumbX = liveX - liveLagX;
				}
				canvas.drawCircle(thumbX, barCenter, getContext().getResources().getDimensionPixelSize(R.dimen.player_scrubber_pressed_radius), scrubPaint);
			}
		}
		else
		{
			// Not seekable: the thumb is parked out of reach so ACTION_DOWN never starts a drag.
			thumbX = Integer.MIN_VALUE;
		}

		// Scrub time above scrubber
		if (playbackManager.isTv() && (!playbackManager.isLiveOnly() || playbackManager.hasTimeshift()) && scrubX >= 0 && dragMode == ScrubMode.SLIDER)
		{
			// The time bubble is shown only if the channel allows going back; otherwise the
			// channel's disabled message, or the default string, is shown instead.
			if (playbackManager.getLiveLag() > 0)
			{
				// Offset 0 is passed because the TV timeline starts at x 0.
				long epgTime = positionToTime(playbackManager, contentStart, scrubX, pixelsPerMs, 0);

				// Past the speed threshold, the content icon with compact time is shown; below it,
				// the TV icon with h:m:s.
				if (ScrubMath.isThresholdReached(seekScale, speedThreshold, verticalOffset))
				{
					contentThumb.setBounds((int) (thumbX - thumbWidth / 2), 0, (int) (thumbX + thumbWidth / 2), thumbHeight);
					contentThumb.draw(canvas);
					// The text is centred vertically around labelThumbThreshold (18dp) inside the
					// thumb bitmap.
					canvas.drawText(TimeFormatter.formatCompact(epgTime), thumbX, labelThumbThreshold - (timePaint.descent() + timePaint.getFontMetrics().top) / 2, timePaint);
				}
				else
				{
					tvThumb.setBounds((int) (thumbX - thumbWidth / 2), 0, (int) (thumbX + thumbWidth / 2), thumbHeight);
					tvThumb.draw(canvas);
					canvas.drawText(TimeFormatter.formatHms(epgTime), thumbX, labelThumbThreshold - (timePaint.descent() + timePaint.getFontMetrics().top) / 2, timePaint);
				}
			}
			else
			{
				String msg = ChannelRepository2.getChannel(playbackManager.getChannelId()).getPltvDisabledMessage();
				playbackManager.showMessage(13, TextUtils.isEmpty(msg) ? getContext().getString(R.string.PltvChannelNotEnabled) : msg, 3500);
			}
		}

		// Scrubbing info
		if (scrubX >= 0 && (!playbackManager.isTv() || (dragMode == ScrubMode.SLIDER && playbackManager.getLiveLag() > 0)))
		{
			// The speed hint and help text need room: TV excludes the two EPG buttons, VOD only
			// the side spacing.
			float width;
			if (playbackManager.isTv())
				width = getWidth() - findViewById(R.id.EpgStartButton).getWidth() - findViewById(R.id.EpgEndButton).getWidth() - 2 * getResources().getDimension(R.dimen.space_list);
			else
				width = getWidth() - 2 * getResources().getDimension(R.dimen.space_list);

			// The speed index is a string resource id, resolved directly with getString.
			int scrubbingSpeedIndex = ScrubMath.speedIndexFor(verticalOffset, speedThreshold, seekScale);
			String scrubbingSpeed = getContext().getString(scrubbingSpeedIndex);
			String scrubbingInfo = getResources().getString(R.string.ScrubbingInfoText);
			// The speed text shrinks stepwise from medium to small to micro until it fits, and is
			// ellipsized at the last size tried.
			String tempScrubbingSpeed = (String) TextUtils.ellipsize(scrubbingSpeed, timePaint, width, TextUtils.TruncateAt.END);
			if (!tempScrubbingSpeed.equals(scrubbingSpeed))
			{
				timePaint.setTextSize(getResources().getDimension(R.dimen.font_small));
				tempScrubbingSpeed = (String) TextUtils.ellipsize(scrubbingSpeed, timePaint, width, TextUtils.TruncateAt.END);
			}
			if (!tempScrubbingSpeed.equals(scrubbingSpeed))
			{
				timePaint.setTextSize(getResources().getDimension(R.dimen.font_micro));
				tempScrubbingSpeed = (String) TextUtils.ellipsize(scrubbingSpeed, timePaint, width, TextUtils.TruncateAt.END);
			}
			// Only the speed text changes font size; the help line keeps the subtitle size and is
			// just ellipsized.
			scrubbingSpeed = tempScrubbingSpeed;
			tempScrubbingSpeed = (String) TextUtils.ellipsize(scrubbingInfo, subtitlePaint, width, TextUtils.TruncateAt.END);
			if (!tempScrubbingSpeed.equals(scrubbingInfo))
			{
				tempScrubbingSpeed = (String) TextUtils.ellipsize(scrubbingInfo, subtitlePaint, width, TextUtils.TruncateAt.END);
			}
			scrubbingInfo = tempScrubbingSpeed;
			// TV aligns both text lines with the FakeTitle and FakeSubtitle child views, offset by
			// their parent's top plus barTop.
			if (playbackManager.isTv())
			{
				View timeline = (View) findViewById(R.id.FakeTitle).getParent();
				float textTop = timeline.getTop() + barTop + App.dp(3);
				float textYTop = findViewById(R.id.FakeTitle).getTop() + textTop - timePaint.ascent();
				canvas.drawText(scrubbingSpeed, getWidth() / 2, textYTop, timePaint);
				canvas.drawText(scrubbingInfo, getWidth() / 2, textTop + findViewById(R.id.FakeSubtitle).getTop() - subtitlePaint.ascent(), subtitlePaint);
			}
			else
			{
				// VOD draws its own backing box above the bar, tall enough for both measured lines
				// plus five spacings, so the text stays readable over video.
				timePaint.getTextBounds(scrubbingSpeed, 0, scrubbingSpeed.length(), titleBounds);
				subtitlePaint.getTextBounds(scrubbingInfo, 0, scrubbingInfo.length(), subtitleBounds);

				canvas.drawRect(0, barCenter + timelineHeight / 2 - scrubberSize / 2 - titleBounds.height() - subtitleBounds.height() - 5 * getResources().getDimension(R.dimen.space_around), getWidth(), barTop, backgroundPaint);

				canvas.drawText(scrubbingSpeed, getWidth() / 2, barCenter + timelineHeight / 2 - scrubberSize / 2 - titleBounds.height() / 2 - subtitleBounds.height() - 3 * getResources().getDimension(R.dimen.space_around) + labelOffset, timePaint);

				float subtitleOffset = (subtitlePaint.descent() - subtitlePaint.ascent()) / 2 - subtitlePaint.descent();
				canvas.drawText(scrubbingInfo, getWidth() / 2, subtitleOffset + (barCenter + timelineHeight / 2 - scrubberSize / 2 - subtitleBounds.height() / 2 - 2 * getResources().getDimension(R.dimen.space_around)), subtitlePaint);
			}

			// timePaint is shared with the time labels, so the sizes changed above are restored
			// for the next frame.
			timePaint.setTextSize(getResources().getDimension(R.dimen.font_medium));
			subtitlePaint.setTextSize(getResources().getDimension(R.dimen.font_small));
		}
	}

	private void notifyScrubMode(ScrubMode dragMode, float thumbX)
	{
		if (bookmarkListener != null)
			bookmarkListener.onScrubMode(dragMode, thumbX);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		final PlaybackManager playbackManager = PlaybackManager.getInstance();

		// Hit testing here uses the scrubber geometry stored by the previous onDraw.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			int scrubberTouchRadius = getResources().getDimensionPixelSize(R.dimen.player_bar_bottom_scrubber_touch_width);

			// A new drag only starts when none is active, which ignores extra DOWNs during a
			// gesture.
			if (dragMode == null)
			{
				// The hit box is scrubberTouchRadius wide, centred on the drawn thumb and the
				// scrubber's vertical centre.
				if (Math.abs(event.getX() - thumbX) < scrubberTouchRadius / 2 && Math.abs(event.getY() - (scrubberTop + scrubberSize / 2)) < scrubberTouchRadius / 2)
				{
					// start scrubbing
					speedChangeCount = -1;
					// lastTouchX and lastTouchY are the reference for the relative movement in
					// ACTION_MOVE.
					lastTouchX = event.getX();
					lastTouchY = event.getY();
					scrubX = (int) event.getX();
					dragMode = ScrubMode.SLIDER;
					playbackManager.setScrubbing(false);

					App.trackEvent(R.string.GaCategoryUIAction, R.string.GaActionDrag, R.string.GaActionPlayerDragSeekButton, 0l);

					if (seekBarListener != null)
					{
						// The timeLabelWidth offset only matters for VOD; the TV branch of
						// positionToTime ignores it.
						long epgTime = positionToTime(playbackManager, contentStart, scrubX, pixelsPerMs, timeLabelWidth);

						boolean speedThresholdReached = ScrubMath.isThresholdReached(seekScale, speedThreshold, verticalOffset);
						seekBarListener.onScrubStart(epgTime, speedThresholdReached, playbackManager.getContentType(), playbackManager.getContent());
					}
				}
				else
				{
					// A miss clears any stale scrub, and dragMode stays null, so this view returns
					// false and lets the gesture go elsewhere.
					scrubX = -1;
				}
			}
			// Listeners are notified even on a miss, with a null mode.
			notifyScrubMode(dragMode, thumbX);
		}
		else if (event.getAction() == MotionEvent.ACTION_MOVE)
		{
			// Moves are only acted on after a DOWN that hit the thumb.
			if (dragMode == ScrubMode.SLIDER)
			{
				// translate x-coord into time axis
				if (playbackManager.isTv())
					verticalOffset = Math.max(0, barTop + timelineHeight / 2 - event.getY());
				else
					verticalOffset = Math.max(0, barTop + (getHeight() - barTop) / 2 - event.getY());

				// The seek scale comes from the finger's height above the bar, so the horizontal
				// motion is scaled down to scrub more finely.
				seekScale = ScrubMath.speedFor(verticalOffset, speedThreshold);
				// Movement is relative: only the scaled delta since the last event is added, not
				// the absolute finger x.
				double x = (event.getX() - lastTouchX) * seekScale;

				// interpolate vertical movement if in x-progressive mode
				boolean xProgressive = !ScrubMath.isThresholdReached(seekScale, speedThreshold, verticalOffset);
				// When the finger moves down in the unscaled tier, the thumb is pulled back toward
				// the finger's x so the two line up again. The pull is weighted by how vertical
				// the movement is and damped by 1+(offset/50)^3: offset 50 halves it and offset
				// 100 divides it by 9.
				if (xProgressive && lastTouchY < event.getY())
				{
					double touchDistanceX = Math.abs(lastTouchX - event.getX());
					double touchDistanceY = Math.abs(lastTouchY - event.getY());
					// This ratio is the sine of the movement angle from horizontal: 0 for a
					// sideways move and 1 for a straight downward one.
					double angle = touchDistanceY / Math.sqrt(Math.pow(touchDistanceX, 2) + Math.pow(touchDistanceY, 2));

					x += (angle * (event.getX() - scrubX)) / (1 + Math.pow(verticalOffset / 50, 3));
				}

				// set new scrubX
				scrubX += x;
				// The last touch point is stored after use, so the next delta is measured from
				// this event.
				lastTouchX = event.getX();
				lastTouchY = event.getY();

				// No progress is reported while the thumb sits at or before the live-lag floor;
				// this uses thumbX from the last draw.
				if (!isBehindLive(playbackManager))
				{
					long epgTime = positionToTime(playbackManager, contentStart, scrubX, pixelsPerMs, timeLabelWidth);

					boolean speedThresholdReached = ScrubMath.isThresholdReached(seekScale, speedThreshold, verticalOffset);
					if (seekBarListener != null)
						seekBarListener.onScrubbing(epgTime, speedThresholdReached, playbackManager.getContentType(), playbackManager.getContent());
				}

				// Each change of speed tier during the drag is counted for the analytics event on
				// release.
				int seekSpeedIndex = ScrubMath.speedIndexFor(verticalOffset, speedThreshold, seekScale);
				if (lastSeekIndex != seekSpeedIndex)
					speedChangeCount++;

				lastSeekIndex = seekSpeedIndex;
				// Bookmark listeners get the thumb position from the last draw, not the raw
				// scrubX.
				notifyScrubMode(dragMode, thumbX);
			}
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			// Listeners are notified before the state is reset, so they still see the ending mode.
			notifyScrubMode(dragMode, thumbX);
			if (dragMode == ScrubMode.SLIDER)
			{
				if (playbackManager.isTv())
				{
					// TV seeks are in ms behind now: now minus the absolute time under the thumb.
					long positionMs = (long) (System.currentTimeMillis() - (contentStart + thumbX / pixelsPerMs));
					// A TV seek happens only within the configured PLTV window and when the
					// channel allows a lag.
					if (positionMs <= AppConfig2.getPltvThreshold() && playbackManager.getLiveLag() != 0)
					{
						// Within 2dp of the live edge snaps to live (0); at the floor it snaps to
						// the maximum lag.
						if ((System.currentTimeMillis() - contentStart) * pixelsPerMs - App.dp(2) <= thumbX)
							positionMs = 0;
						else if (isBehindLive(playbackManager))
							positionMs = playbackManager.getLiveLag();

						// The seek is skipped if the player is already at that position.
						if (playbackManager.getCurrentSeekPosition() != positionMs)
							playbackManager.seekTo(positionMs, true, true);
					}
				}
				else
				{
					// Thumb x converted back to ms from the left label's edge; past the right end
					// the thumb is clamped there, which gives the full duration.
					playbackManager.seekTo((long) ((thumbX - timeLabelWidth) / pixelsPerMs), true, true);
				}

				// The analytics event is sent only if the speed tier actually changed during the
				// drag.
				if (speedChangeCount > 0)
					App.trackEvent(R.string.GaCategoryUIAction, R.string.GaActionDrag, R.string.GaActionPlayerScrubbingSpeedChange, speedChangeCount);

				if (seekBarListener != null)
					seekBarListener.onScrubEnd();

				// reset state
				speedChangeCount = 0;
				// The counters are reset so the next drag starts from a clean count.
				lastSeekIndex = 0;
			}
			// Clearing dragMode and scrubX for any mode leaves the next frame showing plain
			// progress.
			dragMode = null;
			scrubX = -1;
		}
		else if (event.getAction() == MotionEvent.ACTION_CANCEL)
		{
			// Listeners are notified before the cancel reset, as on ACTION_UP.
			notifyScrubMode(dragMode, thumbX);
			// Resets as ACTION_UP does, without seeking.
			if (dragMode == ScrubMode.SLIDER && seekBarListener != null)
				seekBarListener.onScrubEnd();
			// The counters and scrub state are cleared for the next gesture.
			speedChangeCount = 0;
			lastSeekIndex = 0;
			dragMode = null;
			scrubX = -1;
		}

		// Redrawn on every event so the thumb follows the finger.
		invalidate();
		// During a drag the parent (such as the bottom bar pager) must not steal the gesture for a
		// swipe.
		getParent().requestDisallowInterceptTouchEvent(dragMode != null);
		// Returning false when no drag started stops further events of this gesture from reaching
		// this view.
		return (dragMode != null);
	}

	/**
	 * True when the last drawn TV thumb is at or before the earliest point the live lag allows.
	 */
	private boolean isBehindLive(PlaybackManager playbackManager)
	{
		return playbackManager.isTv() && thumbX <= liveX - liveLagX;
	}

	/**
	 * Maps an x on the bar to a time. TV gives an absolute time, capped at now, or now itself when
	 * the channel has no lag. VOD gives ms from the start; for example x 300, offset 100 and 0.001
	 * px/ms give 200,000 ms.
	 */
	private long positionToTime(PlaybackManager playbackManager, long contentStart, float xPos, double pixelsPerMs, int offset)
	{
		long now = System.currentTimeMillis();
		if (playbackManager.isTv())
		{
			if (playbackManager.getLiveLag() == 0)
			{
				return now;
			}
			else
				return (long) Math.min(contentStart + xPos / pixelsPerMs, now);
		}
		else
		{
			// Outside the labels, VOD times clamp to 0 or the full duration.
			if (xPos < offset)
				return 0;
			else if (xPos > getWidth() - offset)
				return playbackManager.getVodDuration();
			else
				return (long) Math.min((xPos - offset) / pixelsPerMs, now);
		}
	}

	/**
	 * It receives scrub mode changes and the thumb x on every touch phase.
	 */
	public void setBookmarkListener(BookmarkViewOverlay.BookmarkListener bookmarkListener)
	{
		this.bookmarkListener = bookmarkListener;
	}

	public void setSeekBarListener(SeekBarListener seekBarListener)
	{
		this.seekBarListener = seekBarListener;
	}
}
