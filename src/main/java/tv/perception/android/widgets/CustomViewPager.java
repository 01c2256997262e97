/*
 * A ViewPager whose swipe paging can be turned off at runtime: one shared flag gates both touch
 * handling and touch interception. While the flag is false, the pager ignores swipes and lets
 * touches reach its children.
 */
package tv.perception.android.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Subclass of ViewPager that will optionally disable the swiping behavior.
 */
public class CustomViewPager extends ViewPager {
	
	/**
	 * Starts true, so pages swipe until setPagingEnabled(false) is called.
	 */
	private boolean pagingEnabled = true;

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Add on/off switch
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return this.pagingEnabled && super.onTouchEvent(event);
	}

	/**
	 * Add on/off switch
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return this.pagingEnabled && super.onInterceptTouchEvent(event);
	}

	public void setPagingEnabled(boolean enabled) {
		this.pagingEnabled = enabled;
	}

}
