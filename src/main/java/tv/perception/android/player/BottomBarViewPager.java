/*
 * A ViewPager for the player's bottom bar that only takes gestures starting below the bar's top
 * edge, leaving the area above to the views drawn there. It also works out which page holds the
 * programme currently playing.
 */
package tv.perception.android.player;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;

import tv.perception.android.R;
import tv.perception.android.data.EpgRepository;
import tv.perception.android.model.Epg;

public class BottomBarViewPager extends ViewPager
{
	/**
	 * The same barTop as the bar views, in pixels from the top of the pager.
	 */
	private int thresholdY;

	public BottomBarViewPager(Context context)
	{
		super(context);

		initThreshold();
	}

	public BottomBarViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		initThreshold();
	}

	private void initThreshold()
	{
		final PlaybackManager playbackManager = PlaybackManager.getInstance();
		thresholdY = getResources().getDimensionPixelSize(playbackManager.isTv() ? R.dimen.player_bar_bottom_tv_total_height : R.dimen.player_bar_bottom_vod_total_height) - getResources().getDimensionPixelSize(playbackManager.isTv() ? R.dimen.player_bar_bottom_tv_bar_height : R.dimen.player_bar_bottom_vod_bar_height);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		// Swipes are intercepted only inside the bar strip, so child views above it keep their
		// touches.
		return (isInBottomBar(event.getY()) && super.onInterceptTouchEvent(event));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Only the DOWN needs to fall in the bar; once a gesture has started there, later events
		// reach the pager wherever they move.
		return ((event.getActionMasked() != MotionEvent.ACTION_DOWN || isInBottomBar(event.getY())) && super.onTouchEvent(event));
	}

	/**
	 * Taking the adapter's middle page as the live programme, steps back one page for each
	 * programme between the playback position and now. For example, 21 pages and 3 EPG entries
	 * give 10 - 2 = 8. VOD and a missing adapter give 0.
	 */
	public int getEpgPositionIndex(PlaybackManager playbackManager)
	{
		int currentItem = 0;
		if (this.getAdapter() != null)
		{
			if (playbackManager.isTv() == true)
			{
				ArrayList<Epg> epgList = EpgRepository.getEpgs(playbackManager.getChannelId(), playbackManager.getPosition(), System.currentTimeMillis());
				if (epgList != null)
				{
					currentItem = (this.getAdapter().getCount() / 2) - (epgList.size() - 1);
				}
				else
					currentItem = (this.getAdapter().getCount() / 2);
			}
		}
		return currentItem;
	}

	private boolean isInBottomBar(float y)
	{
		// Strictly below thresholdY counts as inside the bar.
		return (y > thresholdY);
	}
}
