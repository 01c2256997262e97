/*
 * Stand-in for the gesture listener of EMVideoView2, an extension of the ExoMedia 2.x/3.x video
 * view that no registry serves (the first commit names it only by its ProGuard name
 * com.devbrackets.android.exomedia.a.f). Gestures over the video: the two swipes and a tap. Only
 * the members the callers use.
 */
package com.devbrackets.android.exomedia.listener;

public interface OnVideoTouchListener {

    /** A swipe to the right over the video. */
    void onSwipeRight();

    /** A swipe to the left over the video. */
    void onSwipeLeft();

    /** A tap on the video. */
    void onTap();
}
