/*
 * Stand-in for com.devbrackets.android.exomedia.listener.VideoControlsButtonListener of the ExoMedia video view library in the 2.x/3.x form the older screens
 * use (no registry serves it; the one served version, 5.0.0, no longer has these classes).
 * Buttons of the playback controls. Only the members the callers use.
 */
package com.devbrackets.android.exomedia.listener;

public interface VideoControlsButtonListener {

    /**
     * The play/pause button was pressed; returning true means the listener handled it, otherwise
     * the controls toggle playback themselves.
     */
    boolean onPlayPauseClicked();

    /**
     * What the controls call for play/pause; it hands on to onPlayPauseClicked unless a listener
     * handles it under this name.
     */
    default boolean togglePlayback() {
        return onPlayPauseClicked();
    }

    /** Whether rewind and fast-forward may be used. */
    default boolean allowsSeeking() {
        return true;
    }

    /** Whether the controls show a playlist (this stand-in has none). */
    default boolean showsPlaylist() {
        return false;
    }

    /** Whether the controls show a cast button (this stand-in has none). */
    default boolean showsCastButton() {
        return false;
    }

    /** Whether the played stream is live (no seek bar, no skipping then). */
    default boolean isLiveStream() {
        return false;
    }

    /** Whether the seek bar may be used. */
    default boolean isSeekBarEnabled() {
        return true;
    }

    /** Whether the controls offer casting (this stand-in has no cast button). */
    default boolean isCastEnabled() {
        return false;
    }

    /** Whether the controls offer a download (this stand-in has no download button). */
    default boolean isDownloadEnabled() {
        return false;
    }

    /** Whether the controls offer full screen (this stand-in has no full-screen button). */
    default boolean isFullscreenAllowed() {
        return false;
    }
}
