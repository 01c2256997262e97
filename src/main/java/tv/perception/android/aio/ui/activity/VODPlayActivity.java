/*
 * Plays one video-on-demand item in the video view inherited from BaseVideoPlay, requesting its
 * playback data through RequestManager and reacting to replies on the EventBus. onResume calls
 * retry, which either reopens the last URI after an error or sends a VodInfoRequest; the matching
 * ResponseEvent sets the URI and start position and starts playback. The favorite menu item
 * reflects FavoriteStore and is toggled through a FavoriteRequest, whose reply redraws the menu.
 * VodInfoRequest is sent with 1260001 and FavoriteRequest with 1260002, and both event handlers
 * switch on these values.
 */
package tv.perception.android.aio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.vod.request.FavoriteRequest;
import com.elvedor.aio.logic.jobs.vod.requests.VodInfoRequest;
import com.elvedor.aio.logic.api.player.response.PlaybackStateEvent;
import com.elvedor.aio.logic.storage.FavoriteStore;
import com.elvedor.aio.logic.util.NetworkUtils;
import com.elvedor.aio.logic.util.ShareUtils;
import com.elvedor.aio.webservices.perception.WebServiceException;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiPromoClipModel;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.utils.JsonParser;

public class VODPlayActivity extends BaseVideoPlay {

    @BindView(R.id.drawer_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.msg_error)
    TextView msg_error;

    /**
     * If a URI is already set and the network is reachable, it sets the same URI again, calls a
     * with savedPosition and clears errorOccurred, so the next retry sends a fresh request.
     * Otherwise it shows a connection error that retries on click.
     */
    private void advancePromo() {

        if (videoView.getVideoUri() != null && NetworkUtils.hasNetworkAccess(this)) {
            videoView.setVideoURI(videoView.getVideoUri());
            videoView.a(savedPosition);
            errorOccurred = false;
        } else {
            handleError(this, new IOException(getString(R.string.msg_check_internet_connection)), coordinatorLayout,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            retry();
                        }
                    });
        }
    }

    /**
     * Returns whether contentId is stored in FavoriteStore. The result picks the menu icon and,
     * when negated, the state to request.
     */
    private boolean startFloatingStream() {
        return new FavoriteStore().isFavorite(contentId);
    }

    private void shareVideo() {
        ShareUtils.shareText(this, getString(R.string.pl_share_vod_url, contentId));
    }

    /**
     * Promo clips are added as a JSON string extra only when the array is non-null.
     */
    public static Intent createIntent(Context context, int contentId, String contentName, boolean replayFlag, ApiPromoClipModel[] promoClips) {
        Intent intent = new Intent(context, VODPlayActivity.class);
        intent.putExtra("contentId", contentId);
        intent.putExtra("contentName", contentName);
        intent.putExtra("isReplay", replayFlag);
        if (promoClips != null) {
            intent.putExtra("promoVideos", JsonParser.getInstance().getGson().toJson(promoClips));
        }
        return intent;
    }

    /**
     * Sends the desired favorite state. The icon is redrawn only when the 1260002 reply arrives.
     */
    private void setFavorite(boolean favoriteFlag) {
        if (NetworkUtils.isConnected(this)) {
            RequestManager.getInstance(getApplicationContext()).send(new FavoriteRequest(1260002, contentId, favoriteFlag));
        } else {
            handleError(this, new IOException(getString(R.string.msg_check_internet_connection)), coordinatorLayout,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            retry();
                        }
                    });
        }
    }

    @Override
    public boolean isLiveStream() {
        return false;
    }

    @Override
    public boolean allowsSeeking() {
        return false;
    }

    @Override
    public void retry() {
        // After an error, the URI already loaded is reused instead of requesting new data.
        if (errorOccurred) {
            advancePromo();
        } else if (NetworkUtils.isConnected(this)) {
            int promoContentId = 0;
            // With a promo, the request carries contentId as promoContentId and the fast-forward
            // and rewind buttons are removed. Without one, it carries 0 and the buttons are
            // restored.
            if (hasPromo()) {
                promoContentId = contentId;
                videoView.getVideoControls().setFastForwardButtonRemoved(true);
                videoView.getVideoControls().setRewindButtonRemoved(true);
            } else {
                videoView.getVideoControls().setFastForwardButtonRemoved(false);
                videoView.getVideoControls().setRewindButtonRemoved(false);
            }

            RequestManager.getInstance(getApplicationContext()).send(new VodInfoRequest(1260001, getCurrentContentId(), promoContentId));
        } else {
            handleError(this, new IOException(getString(R.string.msg_check_internet_connection)), coordinatorLayout,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            retry();
                        }
                    });
        }
    }

    @Override
    public String getContentType() {
        return "VOD";
    }

    @Override
    public boolean showsPlaylist() {
        return false;
    }

    @Override
    public boolean showsCastButton() {
        return false;
    }

    @Override
    public boolean togglePlayback() {
        // Pauses and saves, or resumes, depending on videoView.b(), and always reports the toggle
        // as handled.
        if (videoView.b()) {
            pauseAndSave();
        } else {
            resumePlayback();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        pauseAndSave();
        // The activity finishes 1000 ms after playback is paused, not immediately.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_play);
        ButterKnife.bind(this);
        // Views must be bound before the toolbar and video listeners are set up.
        setupToolbar();
        setupVideoListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_vod_play, menu);

        MenuItem favItem = menu.findItem(R.id.action_favorite);
        favItem.setIcon(startFloatingStream() ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent message) {
        // For 1260001 the error is cast to WebServiceException. Code 6 shows the exception's
        // message in msg_error and hides the controls without offering a retry; any other code
        // shows a connection error with a retry. A 1260002 failure shows a generic message with no
        // click action.
        message.getError().printStackTrace();
        switch (message.getRequestId()) {
            case 1260001:
                WebServiceException exception = (WebServiceException) message.getError();
                if (exception.getCode() == 6) {
                    msg_error.setText(exception.getMessage());
                    videoView.getVideoControls().setVisibility(View.GONE);
                } else {
                    handleError(this, new IOException(getString(R.string.msg_check_internet_connection)),
                            coordinatorLayout, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    retry();
                                }
                            });
                }
                break;
            case 1260002:
                handleError(this, new Exception(getResources().getString(R.string.msg_error_happend_try_again)),
                        coordinatorLayout, null);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getRequestId()) {
            case 1260001:
                videoView.setVideoURI(Uri.parse(((PlaybackStateEvent) event).getUrl()));
                // A replay starts at savedPosition. Otherwise it starts at the position in the
                // reply, narrowed to int.
                videoView.a((isReplay) ? savedPosition : (int) ((PlaybackStateEvent) event).getPosition());
                startPlayback();
                break;
            case 1260002:
                invalidateOptionsMenu();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_share:
                shareVideo();
                break;
            case R.id.action_favorite:
                setFavorite(!startFloatingStream());
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so playback is requested or reopened each time the activity
        // returns to the foreground.
        retry();
    }

    @Override
    public void onStart() {
        // Replies are handled only between onStart and onStop.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
