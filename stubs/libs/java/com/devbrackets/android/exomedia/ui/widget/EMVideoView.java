/*
 * Stand-in for com.devbrackets.android.exomedia.ui.widget.EMVideoView of the ExoMedia video view
 * library in the 2.x/3.x form the older screens use (no registry serves it; the one served
 * version, 5.0.0, no longer has these classes). A frame around the platform VideoView, which does
 * the playing, with the VideoControls bar at the bottom; a tap shows the controls. Positions are
 * in milliseconds. Only the members the callers use.
 */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;

public class EMVideoView extends FrameLayout {

    private final VideoView video;
    private final VideoControls controls;
    private Uri videoUri;
    private OnSeekCompletionListener seekCompletionListener;

    public EMVideoView(Context context) {
        this(context, null);
    }

    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        controls = new VideoControls(context, this);
        controls.setVisibility(GONE);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * A tap shows the controls; subclasses handle their own gestures first.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            controls.show();
        }
        return true;
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        video.setVideoURI(uri);
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public void start() {
        video.start();
        controls.updatePlayPause();
    }

    public void pause() {
        video.pause();
        controls.updatePlayPause();
    }

    public boolean isPlaying() {
        return video.isPlaying();
    }

    public void seekTo(int position) {
        video.seekTo(position);
        if (seekCompletionListener != null) {
            seekCompletionListener.onSeekComplete();
        }
    }

    public int getCurrentPosition() {
        return video.getCurrentPosition();
    }

    public int getDuration() {
        return video.getDuration();
    }

    public VideoControls getVideoControls() {
        return controls;
    }

    public void setOnPreparedListener(final OnPreparedListener listener) {
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                listener.onPrepared();
            }
        });
    }

    public void setOnErrorListener(final OnErrorListener listener) {
        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                return listener.onError();
            }
        });
    }

    public void setOnCompletionListener(final OnCompletionListener listener) {
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                listener.onCompletion();
            }
        });
    }

    public void setOnSeekCompletionListener(OnSeekCompletionListener listener) {
        this.seekCompletionListener = listener;
    }
}
