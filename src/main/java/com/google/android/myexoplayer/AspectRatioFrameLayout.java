/*
 * Frame layout that forces its measured size toward a requested width-to-height ratio. It runs the
 * normal measure pass first, then shrinks either the height or the width to fit the ratio and
 * measures again with exact sizes. A ratio of 0 leaves the first measurement as it is.
 */
package com.google.android.myexoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AspectRatioFrameLayout extends FrameLayout {
	private float aspectRatio;

	public AspectRatioFrameLayout(Context context) {
		super(context);
	}

	public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAspectRatio(float aspectRatio) {
		if(this.aspectRatio != aspectRatio) {
			this.aspectRatio = aspectRatio;
			// A new ratio only takes effect on the next measure pass, so a relayout is requested;
			// setting the same value again skips it.
			requestLayout();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if(aspectRatio == 0) {
			return;
		}

		int width = getMeasuredWidth();
		int height = getMeasuredHeight();

		float viewAspectRatio = (float) width / height;
		// Relative mismatch between the wanted ratio and the measured one. For example, 16/9
		// wanted in a 1000x1000 view gives 1.778 / 1 - 1 = 0.778.
		float aspectDeformation = aspectRatio / viewAspectRatio - 1;
		// Mismatches within 1% either way keep the first measurement.
		if(Math.abs(aspectDeformation) <= 0.01f) {
			return;
		}
		// A positive value means the target is wider than the view, so the height shrinks (1000 /
		// 1.778 = 562). Otherwise the width shrinks to height times ratio.
		if(aspectDeformation > 0) {
			height = (int) (width / aspectRatio);
		} else {
			width = (int) (height * aspectRatio);
		}
		super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
		MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

	}
}
