/*
 * Plays one recorded programme; createIntent passes its id and name as extras. On every resume,
 * retry either reuses the stream it already has after an error or asks for a playback URL. The URL
 * arrives as an EventBus response with id 1310002, is set on videoView, positioned and started.
 * The capability overrides report casting, downloads, fullscreen, seek bar and live mode as off.
 * contentId, isReplay, savedPosition and errorOccurred are inherited state read here.
 */
package tv.perception.android.aio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.util.Logger;
import com.elvedor.aio.logic.util.NetworkUtils;
import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.pvr.response.PlaybackUrlEvent;
import com.elvedor.aio.logic.api.pvr.request.PlaybackUrlRequest;
import com.elvedor.aio.logic.api.player.response.PlaybackStateEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;

public class PVRPlayActivity extends BaseVideoPlay {
    /**
     * Bound to the drawer_layout id and used as the anchor view for error messages.
     */
    @BindView(R.id.drawer_layout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Id 1310002 is matched in both onMessageEvent handlers.
     */
    private void requestPlaybackUrl() {
        RequestManager.getInstance(getApplicationContext()).execute(new PlaybackUrlRequest(Integer.valueOf(1310002), this.contentId));
    }

    public static Intent createIntent(Context context, int pvrId, String name) {
        Intent intent = new Intent(context, PVRPlayActivity.class);
        intent.putExtra("contentId", pvrId);
        intent.putExtra("contentName", name);
        return intent;
    }

    @Override
    public String getContentType() {
        return "PVR";
    }

    /**
     * All five flag overrides here return false, and getContentType names the content "PVR".
     */
    @Override
    public boolean isCastEnabled() {
        return false;
    }

    @Override
    public boolean isDownloadEnabled() {
        return false;
    }

    @Override
    public boolean isFullscreenAllowed() {
        return false;
    }

    @Override
    public boolean isLiveStream() {
        return false;
    }

    @Override
    public boolean isSeekBarEnabled() {
        return false;
    }

    /**
     * The prepared listener is set here, but no URL is requested until onResume calls retry.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_play);
        ButterKnife.bind(this);
        setupToolbar();
        this.videoView.setOnPreparedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pvr_play, menu);
        return true;
    }

    /** Skips 15 seconds ahead, clamped to the end of the recording. */
    @OnClick(R.id.exomedia_controls_next_btn)
    public void onForward10Click() {
        Logger.log("PVRPlayActivity", "onForward10Click: test");
        // Example: at 50000 ms with a duration of 60000, the sum of 65000 is not below the
        // duration, so the duration is passed to a instead.
        int currentPosition = this.videoView.getCurrentPosition() + 15000;
        if (currentPosition < this.videoView.getDuration()) {
            this.videoView.a(currentPosition);
        } else {
            this.videoView.a(this.videoView.getDuration());
        }
    }

    /**
     * Only playback-URL errors are shown, with an action that runs retry again. All other errors
     * are only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        event.getError().printStackTrace();
        switch (event.getRequestId()) {
            case 1310002:
                handleError(this, event.getError(), this.coordinatorLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PVRPlayActivity.this.retry();
                    }
                });
                return;
            default:
                return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getRequestId()) {
            case 1310002:
                this.videoView.setVideoURI(Uri.parse(((PlaybackUrlEvent) event).getStream().getUrl()));
                // When isReplay is set, savedPosition is used. Otherwise the position comes from
                // the same event cast as a PlaybackStateEvent and narrowed to int.
                this.videoView.a(this.isReplay ? this.savedPosition : (int) ((PlaybackStateEvent) event).getPosition());
                startPlayback();
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /** Skips 15 seconds back, clamped to the start of the recording. */
    @OnClick(R.id.exomedia_controls_previous_btn)
    public void onReplay10Click() {
        Logger.log("PVRPlayActivity", "onForward10Click: test");
        // Example: at 10000 ms, 10000 - 15000 is negative, so 0 is passed. A result of exactly 0
        // also takes the else branch and passes 0.
        int currentPosition = this.videoView.getCurrentPosition() - 15000;
        if (currentPosition > 0) {
            this.videoView.a(currentPosition);
        } else {
            this.videoView.a(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because retry runs on every resume, the URL is requested again each time the screen
        // returns, unless an error is pending.
        retry();
    }

    @Override
    public void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** Resumes the current stream after an error, or requests the playback URL. */
    @Override
    public void retry() {
        // After an error the existing URI is set again, positioned at savedPosition, and the flag
        // is cleared. With no URI or no network, the error is shown again with retry as its
        // action, so the user can keep retrying.
        if (this.errorOccurred) {
            if (this.videoView.getVideoUri() == null || !NetworkUtils.isNetworkConnected(this)) {
                handleError(this, new IOException(getString(R.string.msg_check_internet_connection)), this.coordinatorLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PVRPlayActivity.this.retry();
                    }
                });
                return;
            }
            this.videoView.setVideoURI(this.videoView.getVideoUri());
            this.videoView.a(this.savedPosition);
            this.errorOccurred = false;
        } else if (NetworkUtils.isInternetAvailable(this)) {
            requestPlaybackUrl();
        } else {
            handleError(this, new IOException(getString(R.string.msg_check_internet_connection)), this.coordinatorLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PVRPlayActivity.this.retry();
                }
            });
        }
    }
}
