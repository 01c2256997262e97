/*
 * Stand-in for com.devbrackets.android.exomedia.listener.OnCompletionListener of the ExoMedia video view library in the 2.x/3.x form the older screens
 * use (no registry serves it; the one served version, 5.0.0, no longer has these classes).
 * Told when the video played to its end. Only the members the callers use.
 */
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {

    void onCompletion();
}
