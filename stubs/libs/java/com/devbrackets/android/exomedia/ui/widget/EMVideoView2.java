/*
 * Stand-in for com.devbrackets.android.exomedia.ui.widget.EMVideoView2, an extension of the
 * ExoMedia 2.x/3.x video view that no registry serves: an EMVideoView that also reports swipes
 * and taps over the video to an OnVideoTouchListener (a tap then no longer shows the built-in
 * controls, the screen shows its own). Only the members the callers use.
 */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.devbrackets.android.exomedia.listener.OnVideoTouchListener;

public class EMVideoView2 extends EMVideoView {

    private OnVideoTouchListener touchListener;
    private final GestureDetector gestures;

    public EMVideoView2(Context context) {
        this(context, null);
    }

    public EMVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                touchListener.onTap();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (down == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                if (up.getX() > down.getX()) {
                    touchListener.onSwipeRight();
                } else {
                    touchListener.onSwipeLeft();
                }
                return true;
            }
        });
    }

    public void setOnVideoTouchListener(OnVideoTouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            return gestures.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
