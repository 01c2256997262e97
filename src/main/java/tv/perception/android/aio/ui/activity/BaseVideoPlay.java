/*
 * Abstract video player activity built on ExoMedia's EMVideoView that plays an optional list of
 * promo clips around the main content, reports playback, hides the app bar together with the video
 * controls, and can hand the stream off to a floating service. onCreate reads its arguments from
 * the intent or the saved bundle, selects the first promo if there is one, and reports the start
 * of the selected item. On each completion, advancePromo moves the selection, the new item's start
 * is reported, and the subclass's retry() is called. Pause and resume go through PlaybackManager
 * only while connected; otherwise handleError shows the retry snackbar.
 */
package tv.perception.android.aio.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import butterknife.BindView;

import com.elvedor.aio.logic.core.playback.PlaybackManager;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.request.data.report.PlaybackReportRequest;
import com.elvedor.aio.logic.util.Logger;
import com.elvedor.aio.logic.util.NetworkUtils;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiPromoClipModel;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;
import com.devbrackets.android.exomedia.listener.VideoControlsButtonListener;
import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import java.io.IOException;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.service.FloatingStream;
import tv.perception.android.aio.ui.utils.JsonParser;

public abstract class BaseVideoPlay extends BaseActivity implements OnPreparedListener, VideoControlsButtonListener {

    /**
     * The toolbar field here hides BaseActivity's field of the same name; BaseActivity_ViewBinding
     * fills the base field and BaseVideoPlay_ViewBinding fills this one.
     */
    @BindView(R.id.video_view) EMVideoView videoView;
    @BindView(R.id.appbar) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Set to true by the error listener when playback fails with no network; nothing in this class
     * resets it.
     */
    protected boolean errorOccurred;
    /**
     * Stays -1 when the intent or the bundle has no contentId.
     */
    protected int contentId;
    protected long timeStamp;
    protected long contentDelay;
    protected String contentName;
    protected boolean isReplay;
    /**
     * Updated by pauseAndSave with the player position in milliseconds at pause time.
     */
    protected int savedPosition = 0;
    /**
     * promoIndex -1 selects the main content, and 0 to promoCount-1 selects a promo clip;
     * promoCount stays 0 when no promo JSON was given.
     */
    private int promoCount = 0;
    private int promoIndex = -1;
    private String promoVideosJson;
    private ApiPromoClipModel[] promoVideos;

    protected abstract String getContentType();

    // Moves to the next promo clip; after the last one, -1 selects the main content again.
    private boolean advancePromo() {
        // Example with two promos: onCreate moves -1 to 0, the first completion 0 to 1, the second
        // 1 to -1 (main content), and a third moves back to 0. With no promos it returns false and
        // the selection never changes.
        if (promoCount > 0) {
            if (promoIndex < promoCount - 1)
                promoIndex++;
            else
                promoIndex = -1;
            return true;
        }
        return false;
    }

    private void startFloatingStream() {
        // Hands the current URI and position to the FloatingStream service, then finishes so only
        // the service keeps playing; this needs a video URI to be set.
        final Intent intent = new Intent(BaseVideoPlay.this, FloatingStream.class);
        intent.putExtra("VideoURL", videoView.getVideoUri().toString());
        intent.putExtra("VideoPosition", videoView.getCurrentPosition());
        startService(intent);
        finish();
    }

    /**
     * Toggles on the player's own state; returning true marks the click as handled by this
     * listener.
     */
    @Override public boolean onPlayPauseClicked() {
        if (videoView.isPlaying()) {
            pauseAndSave();
        } else {
            resumePlayback();
        }
        return true;
    }

    @Override protected void setupToolbar() {
        super.setupToolbar();
        // Without a content name the activity keeps whatever title it already has.
        if (!TextUtils.isEmpty(contentName))
            setTitle(contentName);
    }

    private void readArguments(Bundle savedInstanceState) {
        // A fresh launch reads the intent extras, with defaults of -1 for the id, 0 for the delay
        // and timestamp, and true for isReplay. The promo list arrives as a JSON array string and
        // is parsed with Gson; a null or empty string leaves promoCount at 0.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            contentId = intent.getIntExtra("contentId", -1);
            contentName = intent.getStringExtra("contentName");
            contentDelay = intent.getLongExtra("contentDelay", 0);
            timeStamp = intent.getLongExtra("timeStamp", 0);
            isReplay = intent.getBooleanExtra("isReplay", true);
            promoVideosJson = intent.getStringExtra("promoVideos");
            if (promoVideosJson != null && promoVideosJson.length() > 0) {
                promoVideos = JsonParser.getInstance().getGson().fromJson(promoVideosJson, ApiPromoClipModel[].class);
                promoCount = promoVideos.length;
            }
        } else {
            // A recreated activity reads the same keys from the saved bundle instead.
            contentId = savedInstanceState.getInt("contentId", -1);
            contentName = savedInstanceState.getString("contentName");
            contentDelay = savedInstanceState.getInt("contentDelay", 0);
            timeStamp = savedInstanceState.getInt("timeStamp", 0);
            isReplay = savedInstanceState.getBoolean("isReplay", true);
            promoVideosJson = savedInstanceState.getString("promoVideos", "");
            if (promoVideosJson != null && promoVideosJson.length() > 0) {
                promoVideos = JsonParser.getInstance().getGson().fromJson(promoVideosJson, ApiPromoClipModel[].class);
                promoCount = promoVideos.length;
            }
        }
    }

    @SuppressLint("NewApi")
    protected void requestOverlayPermission(Context c, boolean emitRequest) {
        // At API level 22 and below overlay drawing needs no runtime grant, so playback moves to
        // the floating service at once. Newer levels check canDrawOverlays; if it is not granted
        // and emitRequest is true, the overlay settings screen for this package opens with request
        // code 8080, and if emitRequest is false nothing happens.
        if (Build.VERSION.SDK_INT <= 22) startFloatingStream();
        else {
            boolean canDrawOverlays = Settings.canDrawOverlays(c);

            if (canDrawOverlays) startFloatingStream();
            else if (emitRequest) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + c.getPackageName()));
                startActivityForResult(intent, 8080);
            }
        }
    }

    // Back from the overlay permission screen: try once more without asking again.
    @TargetApi(23) @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, including the login code 8585, are not handled here.
        if (requestCode == 8080)
            requestOverlayPermission(BaseVideoPlay.this, false);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be read first, because advancePromo needs promoCount and
        // reportContentStart needs the id; with promos present, the first item reported is promo
        // 0.
        readArguments(savedInstanceState);
        advancePromo();
        reportContentStart();
    }

    @Override protected void onPause() {
        // The player is paused and its position saved before the framework pause runs.
        pauseAndSave();
        super.onPause();
    }

    /**
     * True while a promo clip, not the main content, is selected.
     */
    public boolean hasPromo() {
        return promoIndex > -1;
    }

    protected void setupVideoListeners() {
        // videoView must already be bound. Custom controls may be absent, in which case only the
        // player listeners are attached.
        videoView.setOnPreparedListener(this);
        if (videoView.getVideoControls() != null) {
            videoView.getVideoControls().setButtonListener(this);
            videoView.getVideoControls().setVisibilityListener(new VideoControlsVisibilityListener() {
                @Override public void onControlsShown() {
                    showControls();
                }

                @Override public void onControlsHidden() {
                    hideControls();
                }
            });
            videoView.getVideoControls().setFastForwardButtonEnabled(true);
            videoView.getVideoControls().setRewindButtonEnabled(true);
        }
        videoView.setOnErrorListener(new OnErrorListener() {
            @Override public boolean onError() {
                Logger.log("PLAYFFFB", "onError");
                // Errors are only surfaced when the network is down; otherwise they are just
                // logged, and false is returned either way.
                if (!NetworkUtils.isNetworkAvailable(BaseVideoPlay.this)) {
                    errorOccurred = true;
                    handleError(BaseVideoPlay.this,
                            new IOException(getString(R.string.msg_check_internet_connection)),
                            videoView,
                            new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    retry();
                                }
                            });
                }
                return false;
            }
        });
        videoView.setOnCompletionListener(new OnCompletionListener() {
            @Override public void onCompletion() {
                Logger.log("PLAYFFFB", "onCompletion");
                // Reports the newly selected item's start and then calls retry(); without promos a
                // completion only logs.
                if (advancePromo()) {
                    reportContentStart();
                    retry();
                }
            }
        });
        // Seek completion is only logged.
        videoView.setOnSeekCompletionListener(new OnSeekCompletionListener() {
            @Override public void onSeekComplete() {
                Logger.log("PLAYFFFB", "onSeekComplete");
            }
        });
    }

    protected void hideControls() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // Slides the app bar up by its own height over 300 ms and sets it and the toolbar to GONE
        // only when the animation ends.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(appBarLayout, "translationY", -appBarLayout.getHeight());
        animatorSet.playTogether(scaleY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animator) {
            }

            @Override public void onAnimationEnd(Animator animator) {
                appBarLayout.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
            }

            @Override public void onAnimationCancel(Animator animator) {
            }

            @Override public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSet.start();
    }

    protected void showControls() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // The reverse slide back to 0; the views become visible as the animation starts so the
        // slide can be seen.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(appBarLayout, "translationY", 0);
        animatorSet.playTogether(scaleY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animator) {
                appBarLayout.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationEnd(Animator animator) {
            }

            @Override public void onAnimationCancel(Animator animator) {
            }

            @Override public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSet.start();
    }

    protected void playOrCheckNetwork() {
        // Despite the name, when connected it only sends a progress report; offline it shows the
        // retry snackbar.
        if (NetworkUtils.isConnected(BaseVideoPlay.this)) reportPlaybackProgress();
        else
            handleError(BaseVideoPlay.this,
                    new IOException(getString(R.string.msg_check_internet_connection)),
                    videoView, new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            retry();
                        }
                    });
    }

    protected void reportPlaybackProgress() {
        RequestManager requestManager = RequestManager.getInstance(getApplicationContext());
        // The report carries the fixed code 1310001, contentId, the subclass's content type and
        // the player position, and uses contentId even while a promo is selected.
        PlaybackReportRequest presentationReport =
                new PlaybackReportRequest(1310001, contentId,
                        getContentType(), videoView.getCurrentPosition());
        requestManager.add(presentationReport);
    }

    protected void startPlayback() {
        // PlaybackManager is only told to start or pause while connected; otherwise the retry
        // snackbar is shown instead.
        if (NetworkUtils.isConnected(this)) {
            PlaybackManager manager = PlaybackManager.getInstance();
            manager.start();
        } else
            handleError(this, new IOException(getString(R.string.msg_check_internet_connection)),
                    videoView, new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            retry();
                        }
                    });
    }

    protected void pausePlayback() {
        if (NetworkUtils.isConnected(this)) {
            PlaybackManager manager = PlaybackManager.getInstance();
            manager.pause();
        } else
            handleError(this, new IOException(getString(R.string.msg_check_internet_connection)),
                    videoView, new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            retry();
                        }
                    });
    }

    protected void resumePlayback() {
        if (NetworkUtils.isConnected(this)) {
            // The player is restarted before PlaybackManager is told that playback started.
            videoView.start();
            startPlayback();
        } else
            handleError(this, new IOException(getString(R.string.msg_check_internet_connection)),
                    videoView, new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            retry();
                        }
                    });
    }

    protected void pauseAndSave() {
        // The player pauses even when offline. In that case both pausePlayback and
        // playOrCheckNetwork call handleError, so the snackbar is raised twice, and the position
        // is still saved.
        videoView.pause();
        pausePlayback();
        playOrCheckNetwork();
        this.savedPosition = videoView.getCurrentPosition();
    }

    public int getCurrentContentId() {
        // Example: with promoIndex 1 this returns promoVideos[1].getId(), and with -1 it returns
        // contentId.
        int id = contentId;
        if (promoIndex > -1)
            id = promoVideos[promoIndex].getId();
        return id;
    }

    public void reportContentStart() {
        // Uses the same selection as getCurrentContentId and reports that id with the subclass's
        // content type.
        int id = contentId;
        if (promoIndex > -1)
            id = promoVideos[promoIndex].getId();
        PlaybackManager.getInstance().report(getApplicationContext(), id, getContentType());
    }

    @Override public void onPrepared() {
        Logger.log("PLAYFFFB", "onPrepared");
        // Playback starts as soon as the media is prepared; no seek to savedPosition happens here.
        videoView.start();
    }
}
