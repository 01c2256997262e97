/*
 * Stand-in for com.devbrackets.android.exomedia.ui.widget.VideoControls of the ExoMedia video view
 * library in the 2.x/3.x form the older screens use (no registry serves it; the one served
 * version, 5.0.0, no longer has these classes). A bar of rewind, play/pause and fast-forward
 * buttons over the video: rewind and fast-forward jump 10 seconds, play/pause asks the button
 * listener first. A tap on the video shows the bar, which hides itself after a few seconds.
 * Only the members the callers use.
 */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.devbrackets.android.exomedia.listener.VideoControlsButtonListener;
import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener;

public class VideoControls extends LinearLayout {

    private static final int JUMP_MS = 10000;
    private static final long HIDE_DELAY_MS = 3000;

    private final EMVideoView videoView;
    private final ImageButton rewind;
    private final ImageButton playPause;
    private final ImageButton fastForward;
    private VideoControlsButtonListener buttonListener;
    private VideoControlsVisibilityListener visibilityListener;

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
            if (visibilityListener != null) visibilityListener.onControlsHidden();
        }
    };

    VideoControls(Context context, EMVideoView videoView) {
        super(context);
        this.videoView = videoView;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        rewind = button(android.R.drawable.ic_media_rew);
        playPause = button(android.R.drawable.ic_media_pause);
        fastForward = button(android.R.drawable.ic_media_ff);
        rewind.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(-JUMP_MS);
            }
        });
        fastForward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(JUMP_MS);
            }
        });
        playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener == null || !buttonListener.togglePlayback()) {
                    if (VideoControls.this.videoView.isPlaying()) {
                        VideoControls.this.videoView.pause();
                    } else {
                        VideoControls.this.videoView.start();
                    }
                }
                updatePlayPause();
            }
        });
    }

    private ImageButton button(int icon) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(icon);
        button.setBackground(null);
        addView(button);
        return button;
    }

    private void jump(int offset) {
        videoView.seekTo(Math.max(0, videoView.getCurrentPosition() + offset));
    }

    void updatePlayPause() {
        playPause.setImageResource(videoView.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /**
     * Shows the bar for a while (a tap on the video).
     */
    void show() {
        removeCallbacks(hide);
        setVisibility(VISIBLE);
        updatePlayPause();
        if (visibilityListener != null) visibilityListener.onControlsShown();
        postDelayed(hide, HIDE_DELAY_MS);
    }

    public void setButtonListener(VideoControlsButtonListener listener) {
        this.buttonListener = listener;
        boolean seekable = !listener.isLiveStream() && listener.isSeekBarEnabled() && listener.allowsSeeking();
        rewind.setEnabled(seekable);
        fastForward.setEnabled(seekable);
    }

    public void setVisibilityListener(VideoControlsVisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public void setFastForwardButtonEnabled(boolean enabled) {
        fastForward.setEnabled(enabled);
    }

    public void setRewindButtonEnabled(boolean enabled) {
        rewind.setEnabled(enabled);
    }

    public void setFastForwardButtonRemoved(boolean removed) {
        fastForward.setVisibility(removed ? GONE : VISIBLE);
    }

    public void setRewindButtonRemoved(boolean removed) {
        rewind.setVisibility(removed ? GONE : VISIBLE);
    }
}
