/*
 * Runs the full-screen player on top of the PlaybackManager singleton, which owns playback, while
 * the activity supplies the view and reacts to its callbacks. Touch gestures, remote and media
 * keys, on-screen buttons and toolbar items become PlaybackManager calls. Callbacks such as
 * onLoading, onStarted, onPaused, onError and onCompletion update the throbber, controls, error
 * overlay and keep-screen-on flag. The toolbar and bottom bar slide in and out on 3.5 second
 * timers, tracked by barsVisible and system UI flags. Main-thread handlers hold delayed runnables
 * that onDestroy cancels, and finishState tells PlaybackManager what to do with playback on pause,
 * stop and destroy.
 */
package tv.perception.android.player;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.util.SortedList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.g_2;

import org.greenrobot.eventbus.Subscribe;
import org.intv.shr.intv.SecondScreenBuilder;
import org.intv.shr.intv.callback.SecondScreenCallback;

import java.util.ArrayList;
import java.util.List;

import ir.oblelix.my.analytics.AnalyticsTracker;
import ir.oblelix.my.analytics.event.player.view.BaseAnalyticsEvent;
import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.adapter.ThumbnailAdapter;
import tv.perception.android.adapter.item.AdapterItem;
import tv.perception.android.cast.CastSession;
import tv.perception.android.cast.util.DisplayUtils;
import tv.perception.android.common.adapter.source.SortedDataSource;
import tv.perception.android.data.AppConfig;
import tv.perception.android.data.AppConfig2;
import tv.perception.android.data.ChannelRepository2;
import tv.perception.android.data.EpgRepository;
import tv.perception.android.data.Preferences;
import tv.perception.android.data.SessionTracker;
import tv.perception.android.dialog.DialogHelper;
import tv.perception.android.enums.ContentType;
import tv.perception.android.enums.Feature;
import tv.perception.android.helper.AndroidVersion;
import tv.perception.android.helper.ColorHelper;
import tv.perception.android.helper.FloatingPlayerLauncher;
import tv.perception.android.helper.Logger;
import tv.perception.android.helper.PriceFormatter;
import tv.perception.android.helper.ShareHelper;
import tv.perception.android.helper.TimeFormatter;
import tv.perception.android.helper.ViewAnimator;
import tv.perception.android.model.ApiThumbnail;
import tv.perception.android.model.Bookmark;
import tv.perception.android.model.Channel;
import tv.perception.android.model.Content;
import tv.perception.android.model.Epg;
import tv.perception.android.model.EpgPosition;
import tv.perception.android.model.Mask;
import tv.perception.android.model.vod.VodContent;
import tv.perception.android.net.ApiClient;
import tv.perception.android.net.EpgResponse;
import tv.perception.android.player.error.PlaybackErrorData;
import tv.perception.android.player.media.ChannelPlaybackState;
import tv.perception.android.player.media.MediaType;
import tv.perception.android.player.overlay.PlaybackState;
import tv.perception.android.player.thumbnail.EpgController;
import tv.perception.android.player.thumbnail.EpgControllerImpl;
import tv.perception.android.player.thumbnail.PlayerOverlayListener;
import tv.perception.android.player.thumbnail.ThumbnailItem;
import tv.perception.android.player.thumbnail.ThumbnailItemDecoration;
import tv.perception.android.player.thumbnail.ThumbnailPresenter;
import tv.perception.android.player.thumbnail.ThumbnailSortCallback;
import tv.perception.android.player.track.PlayerPreferences;
import tv.perception.android.player.track.SubstreamDialog;
import tv.perception.android.restrictions.Restrictable;
import tv.perception.android.restrictions.RestrictedActivity;
import tv.perception.android.restrictions.event.RestrictedEvent;
import tv.perception.android.settings.QualitySettings;
import tv.perception.android.vod.download.DownloadDialog;
import tv.perception.android.vod.download.DownloadManagement;
import tv.perception.android.vod.download.DownloadService;

/**
 * Hands itself to BottomBarAdapter as seek and selection listener and to
 * PlaybackManager.attachView in onCreate, so the interface methods it implements below are how
 * those objects report scrubbing, thumbnails, EPG changes and playback state back to the screen.
 */
public class PlayerActivity extends RestrictedActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener, View.OnTouchListener, BottomBarView.SeekBarListener, BottomBarAdapter.BottomBarSelectionListener, PlayerOverlayListener, PlayerListener {

    private static final String TAG = PlayerActivity.class.getSimpleName();

    /**
     * Short-lived text over the video ("Pause", "playing from", "skipping to"). An AlphaAnimation
     * does not change view visibility, so each path that fades it also posts a runnable that sets
     * it GONE once the fade has run.
     */
    private TextView seekDescription;

    private FrameLayout bottomBarLayout;
    /**
     * onCreate starts the pager on item 2000, and the media-play key subtracts 2000 from the
     * current item to get the index passed to EpgRepository.getEpgByIndex.
     */
    private BottomBarViewPager bottomBar;
    private BottomBarAdapter bottomBarAdapter;
    /**
     * Receives EPG entries from showEpg and updateEpg, updates the thumbnail list during
     * scrubbing, loads hover previews, and is reset on every stream switch and released in
     * onDestroy.
     */
    private EpgController epgController;

    /**
     * Loads thumbnail images into the adapter and shows or hides the recycler and hover container
     * together. hideBars returns early while the recycler is visible.
     */
    private ThumbnailPresenter thumbnailPresenter;
    private ViewGroup thumbnailContainer;
    private ThumbnailAdapter thumbnailAdapter;
    private RecyclerView thumbnailRecyclerView;
    private LinearLayoutManager thumbnailLayoutManager;

    /**
     * Hover preview views, always passed as a set to ThumbnailPresenter.showHover. clearThumbnails
     * hides the container and drops its bitmap.
     */
    private ViewGroup thumbnailHoverContainer;
    private ImageView thumbnailHoverImage;
    private View thumbnailHoverMask, thumbnailHoverShadow;
    private ImageView thumbnailHoverLocked;
    private TextView thumbnailHoverTime;

    /**
     * Shown by onToastError and faded out by hideToastRunnable, either after the given timeout or
     * at once through hideToastError.
     */
    private TextView toastErrorText;

    /**
     * Created in onCreate. addListener and removeListener silently ignore calls made before that,
     * and onStreamSwitched notifies every entry.
     */
    private List<PlayerCallback> listeners;

    private View soundOnlyLayout;
    private TextView soundOnlyDescription;

    private GestureDetectorCompat gestureDetector;

    /**
     * Gets the first chance at every key press and decides whether back closes the channel list
     * instead of leaving the player.
     */
    private PlayerControlsController playerControlsController;

    /**
     * Implemented by components that registered with addListener. onPlaybackRefresh is called on
     * each of them after every onStreamSwitched, whether or not the channel actually changed.
     */
    public interface PlayerCallback {
        void onPlaybackRefresh();
    }

    /**
     * Created only when casting is enabled and a cast manager exists. It is added and the UI
     * counter raised in onStart, then removed and lowered in onStop; onDestroy removes it again.
     */
    private CastSession castSession;
    /**
     * True only when the activity was first created with ACTION_START_CUSTOM_PLAYBACK.
     * startCustomPlayback does nothing while it is false.
     */
    private boolean customPlayback;
    /**
     * While true, showBars skips the slide-in, the system UI reset and the controls fade. It still
     * schedules auto-hide if asked to.
     */
    private boolean barsLocked;

    /**
     * Set when share is chosen with background playback enabled. onPause then skips
     * applyFinishState and onStop applies it instead. onResumeFragments clears it.
     */
    boolean shareDialogOpened;

    /**
     * Set through markPopupBackgroundPlayback under the same preference. While true, neither
     * onPause nor onStop calls applyFinishState. onResumeFragments clears it.
     */
    boolean popupOpened;

    /**
     * Passed to PlaybackManager.applyFinishState and release. IF_ENABLED is the default,
     * onBackPressed switches to FORCE_STOP, and setFinishState lets other code pick a value before
     * the activity goes away.
     */
    public enum FinishState {
        FORCE_STOP, FORCE_PLAY, IF_ENABLED
    }

    /**
     * Requires more than 120 px of travel along x and a speed above 200 px/s. When isLeftSwipe
     * ends up true the finger must have moved toward larger x; for example, e1.x=100, e2.x=300 and
     * velocityX=500 return true, and swapping the two x values makes it false.
     */
    public static boolean isHorizontalSwipe(MotionEvent e1, MotionEvent e2, float velocityX, boolean isLeftSwipe) {
        // In right-to-left layouts the requested direction is inverted, so the same argument asks
        // for the mirrored physical movement.
        if (ColorHelper.isRtl())
            isLeftSwipe = !isLeftSwipe;

        if (isLeftSwipe)
            return e2.getX() - e1.getX() > 120.0f && Math.abs(velocityX) > 200.0f;

        return e1.getX() - e2.getX() > 120.0f && Math.abs(velocityX) > 200.0f;
    }

    /**
     * Same 120 px and 200 px/s limits on y. Screen y grows downward, so isDownSwipe true needs e2
     * below e1; for example, y 50 to 300 at 400 px/s passes.
     */
    public static boolean isVerticalSwipe(MotionEvent e1, MotionEvent e2, float velocityY, boolean isDownSwipe) {
        if (isDownSwipe)
            return e2.getY() - e1.getY() > 120.0f && Math.abs(velocityY) > 200.0f;
        
        return e1.getY() - e2.getY() > 120.0f && Math.abs(velocityY) > 200.0f;
    }

    /**
     * Singleton fetched in onCreate. Some callbacks call PlaybackManager.getInstance() again
     * instead of using this field, with the same result.
     */
    private PlaybackManager playbackManager;

    /**
     * Milliseconds summed from rewind and fast-forward clicks inside one 1 s debounce window. For
     * example, two forward clicks and one back click give +15000. seekStreamRunnable reports it in
     * seconds and resets it.
     */
    private int pendingSkip;
    /**
     * Wall-clock time of the previous channel skip click in the current window. Zero marks the
     * first click, which uses the full delta.
     */
    private long lastSkipTime;
    /**
     * Counts repeated FF/REW key-down events while the key is held, making the seek step grow.
     * onKeyUp resets it.
     */
    private int seekPressCount;
    /**
     * The previous system UI flags, XORed with the new value to find which flags changed.
     */
    private int lastUiVisibility;

    private ImageView titleIcon;
    private TextView titleNumber;
    private TextView titleText;
    private View throbber;

    private View playerControls;
    private ImageView playPauseButton;
    private ImageView rewButton;
    private ImageView ffButton;

    /**
     * Each handler carries its own runnables, so removeCallbacks on one cannot cancel another's
     * work. Created with the no-argument constructor, they post to the thread that builds the
     * activity.
     */
    private final Handler seekHandler = new Handler();
    private final Handler hideBarsHandler = new Handler();
    private final Handler refreshHandler = new Handler();
    private final Handler secondScreenHandler = new Handler();


    private FinishState finishState = FinishState.IF_ENABLED;

    /**
     * Rewind and fast-forward clicks are handled only while this is true. seekStreamRunnable sets
     * it back to true when it commits a skip.
     */
    private boolean seekEnabled = true;

    /**
     * Changed only after the 200 ms slide animations, from posted runnables. Calls made while a
     * slide is running still see the previous value.
     */
    private boolean barsVisible = true;

    /**
     * Polls once a second for whether skipping back or forward is possible and updates the two
     * buttons while the controls are visible. It always reposts itself, so it runs until pause,
     * error, completion, restriction or onDestroy removes it.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (playerControls.getVisibility() == View.VISIBLE) {
                Logger.log("[LISTENER] refreshRunnable skipBack:" + playbackManager.canSkipBack());
                rewButton.setVisibility(playbackManager.canSkipBack() ?  View.VISIBLE : View.INVISIBLE);

                ffButton.setVisibility(playbackManager.canSkipForward() ?  View.VISIBLE : View.INVISIBLE);
            }
            refreshHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Commits a burst of skip clicks 1 s after the last one. It records the total, re-enables
     * seeking, restarts playback at the new point, refreshes the skip buttons and fades the skip
     * text out.
     */
    private final Runnable seekStreamRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.log("[LISTENER] seekStreamRunnable");

            // Reported in whole seconds. For example, three forward clicks leave pendingSkip at
            // 45000, which is tracked as 45.
            App.trackValue(R.string.GaSkip, pendingSkip / 1000);

            pendingSkip = 0;
            seekEnabled = true;
            lastSkipTime = 0;

            // A channel restarts through startPlayback, whose position comes from the offset
            // already moved by each click. Other content replays from the current position.
            if (playbackManager.isChannel())
                playbackManager.startPlayback();
            else
                playbackManager.playFrom(playbackManager.getCurrentPosition(), true, true);

            rewButton.setVisibility(playbackManager.canSkipBack() ?  View.VISIBLE : View.INVISIBLE);
            ffButton.setVisibility(playbackManager.canSkipForward() ?  View.VISIBLE : View.INVISIBLE);

            // A 300 ms fade, then the view is set GONE after the same duration so it does not
            // reappear when the animation ends.
            AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
            fadeOut.setDuration(300);
            seekDescription.startAnimation(fadeOut);

            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    seekDescription.setVisibility(View.GONE);
                }
            }, fadeOut.getDuration());

            refreshToolbar(false);
        }
    };

    /**
     * Applies the full immersive set of flags. It is posted by the system UI listener 1 s after
     * the flags settle at exactly LOW_PROFILE|FULLSCREEN.
     */
    private final Runnable hideNavBarRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.log("[LISTENER] hideNavBar");
            bottomBarLayout.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            // Below Jelly Bean the system UI fullscreen flags are not available, so window flags
            // hide the status bar instead.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            }
        }
    };

    /**
     * Fades the error toast to fully transparent over 200 ms. The null check covers calls made
     * before onCreate has found the view.
     */
    private final Runnable hideToastRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.log("[LISTENER] hideToastErrorRunnable");
            if (toastErrorText != null) {
                ViewAnimator.animateAlpha(toastErrorText, 200, new DecelerateInterpolator(), true, false, 1.0f, 0.0f);
            }
        }
    };

    private Handler systemUiHandler = new Handler();
    /**
     * onToastError, hideToastError and onDestroy clear everything queued on this handler with
     * removeCallbacksAndMessages(null), which only ever holds hideToastRunnable.
     */
    private Handler toastHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The CORNER extra selects a scale-in animation: 1 top-left, 2 top-right, 3 bottom-left, 4
        // bottom-right. getInt returns 0 when the extra is absent, so a missing value, 0 or any
        // other value keeps the default transition.
        if (getIntent().getExtras() != null && getIntent().getExtras().getInt("CORNER") != 0) {
            switch (getIntent().getExtras().getInt("CORNER")){
                case 1:{
                    overridePendingTransition(R.anim.scale_corner_top_left_in, 0);
                    break;
                }
                case 2:{
                    overridePendingTransition(R.anim.scale_corner_top_right_in, 0);
                    break;
                }
                case 3:{
                    overridePendingTransition(R.anim.scale_corner_bottom_left_in, 0);
                    break;
                }
                case 4:{
                    overridePendingTransition(R.anim.scale_corner_bottom_right_in, 0);
                    break;
                }
            }
        }

        // Window features must be requested before content is added, so this comes before
        // super.onCreate and setContentView. It lets the toolbar overlay the video instead of
        // pushing it down.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);

        // API 21 and above: the window draws the system bar backgrounds itself, and the status bar
        // is painted black.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.black));
        }

        playbackManager = PlaybackManager.getInstance();

        if (playbackManager.isChannel()) {
            if (playbackManager.getContentType() == ContentType.LIVE)
                App.trackEvent(R.string.GaTV, playbackManager.getChannelId() + "LIVE", "", 0, true);
            else if (playbackManager.getContentType() == ContentType.PLTV)
                App.trackEvent(R.string.GaTV, playbackManager.getChannelId() + "PLTV", "", 0, true);
        }

        // Hardware volume keys on this screen change the media stream volume rather than the
        // ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        if ((AppConfig.isCastEnabled() && App.getCastManager() != null)) {
            castSession = new CastSession();
            castSession.attach(this);
        }

        setContentView(R.layout.player);
        setupToolbar();
        getToolbar().setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // The playback report item is removed as soon as the toolbar is set up.
        getToolbar().getMenu().removeItem(R.id.option_playback_report);

        Logger.log("[LISTENER] onCreate isPlaying:" + playbackManager.isPlaying());

        titleIcon = (ImageView) findViewById(R.id.titleIcon);
        titleNumber = (TextView) findViewById(R.id.titleNumber);
        titleText = (TextView) findViewById(R.id.titleText);
        throbber = findViewById(R.id.throbber);

        playerControls = findViewById(R.id.playerControls);
        playPauseButton = (ImageView) findViewById(R.id.playPauseButton);
        rewButton = (ImageView) findViewById(R.id.rewButton);
        ffButton = (ImageView) findViewById(R.id.ffButton);
        seekDescription = (TextView) findViewById(R.id.seekDescription);
        soundOnlyLayout = findViewById(R.id.soundOnlyLayout);
        soundOnlyDescription = (TextView) findViewById(R.id.soundOnlyDescription);
        listeners = new ArrayList<>();

        bottomBarLayout = (FrameLayout) findViewById(R.id.bottomBarLayout);

        // The adapter reports seek and selection events back here. The pager both uses and
        // attaches it, and moveToItem(2000, false) jumps there without animation.
        bottomBarAdapter = new BottomBarAdapter(this);
        bottomBarAdapter.setSeekBarListener((BottomBarView.SeekBarListener) this);
        bottomBarAdapter.setSelectionListener((BottomBarAdapter.BottomBarSelectionListener) this);
        bottomBar = (BottomBarViewPager) findViewById(R.id.bottomBar);
        bottomBar.setAdapter(bottomBarAdapter);
        bottomBar.attachAdapter(bottomBarAdapter);
        bottomBar.moveToItem(2000, false);

        toastErrorText = (TextView) findViewById(R.id.toast_error_text);

        epgController = new EpgControllerImpl(this);
        // initThumbnailViews reads playbackManager.isChannel() for its margin, so it has to run
        // after playbackManager is assigned above. initThumbnailRecycler then needs the recycler
        // view that initThumbnailViews looked up.
        initThumbnailViews();
        initThumbnailRecycler(savedInstanceState);

        // The bottom bar margins are zeroed here and again in onConfigurationChanged.
        RelativeLayout.LayoutParams bottomBarParams = (RelativeLayout.LayoutParams) bottomBarLayout.getLayoutParams();
        bottomBarParams.setMargins(0, 0, 0, 0);

        // A Bookmark extra is handed to BookmarkViewOverlay together with a display deadline 5000
        // ms from now.
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable("Bookmark") != null) {
            BookmarkViewOverlay.bookmark = (Bookmark) getIntent().getExtras().getSerializable("Bookmark");
            BookmarkViewOverlay.showUntil = System.currentTimeMillis() + 5000;
            // getExtras() returns a copy, so the extra is removed from the intent itself
            getIntent().removeExtra("Bookmark");
        }

        playerControlsController = new PlayerControlsController(this);
        playerControlsController.onCreate(savedInstanceState);

        // attachView returns the playback view, and onPlayViewChanged inserts it at the back of
        // the root layout.
        onPlayViewChanged(playbackManager.attachView(this, true, this));

        // When attaching the error overlay returns true, the one-second refresh stops and the
        // controls are hidden at once without a fade.
        if (playbackManager.getErrorOverlay().attach(ColorHelper.getRootLayout(this), this)) {
            refreshHandler.removeCallbacks(refreshRunnable);
            setControlsVisibility(false, false);
        }

        // The current media kind is applied only for VIDEO or AUDIO. Any other kind leaves the
        // layout as inflated until onTypeChanged is called.
        if (playbackManager.getMediaType() == MediaType.MediaKind.VIDEO
                || playbackManager.getMediaType() == MediaType.MediaKind.AUDIO) {
            onTypeChanged(playbackManager.getMediaType());
        }

        gestureDetector = new GestureDetectorCompat(this, gestureListener);

        ColorHelper.getRootLayout(this).setOnTouchListener(this);
        ColorHelper.getRootLayout(this).setOnSystemUiVisibilityChangeListener
                (new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // System UI changes are ignored while the player is a minimized
                        // ChannelPlaybackState.
                        if (!(PlaybackManager.getInstance().getPlayer() instanceof ChannelPlaybackState) ||
                                !((ChannelPlaybackState)PlaybackManager.getInstance().getPlayer()).isMinimized()) {
                            // XOR keeps only the flags that changed. For example, if
                            // HIDE_NAVIGATION was set and the new value lacks it, the bit shows up
                            // in diff and is absent from visibility, so the navigation bar has
                            // just come back and the bars are shown.
                            int diff = lastUiVisibility ^ visibility;
                            lastUiVisibility = visibility;
                            if ((diff & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0 &&
                                    (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                                showBars(playbackManager.isPlaying(), true);
                            }
                            // Exact equality: only when the flags are precisely
                            // LOW_PROFILE|FULLSCREEN is the full immersive set scheduled 1 s
                            // later. Any other combination cancels a pending request.
                            if (visibility == (
                                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN)) {
                                systemUiHandler.postDelayed(hideNavBarRunnable, 1000);
                            } else {
                                systemUiHandler.removeCallbacks(hideNavBarRunnable);
                            }
                        }
                    }
                });

        // Initial layout flags let the content lay out under the system bars without hiding them.
        bottomBarLayout.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );

        playPauseButton.setOnClickListener(this);
        rewButton.setOnClickListener(this);
        ffButton.setOnClickListener(this);

        // The start actions count only on first creation (savedInstanceState null), so recreation
        // after a configuration change does not restart playback. If neither applies and nothing
        // is playing, the throbber is hidden.
        if ("tv.perception.android.player.ACTION_START_CUSTOM_PLAYBACK".equals(getIntent().getAction()) && savedInstanceState == null) {
            customPlayback = true;
        } else if ("tv.perception.android.player.ACTION_START_PLAYBACK".equals(getIntent().getAction()) && savedInstanceState == null) {
            playbackManager.startPlayback();
        } else if (!playbackManager.isPlaying()) {
            setThrobberVisible(false, false);
        }

        // A true PLAYER_RESTART_BITRATE_TAG extra turns setRestartBitrate off in PlaybackManager.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("PLAYER_RESTART_BITRATE_TAG")) {
            playbackManager.setRestartBitrate(false);
        }

        AnalyticsTracker.getInstance(this).track(new BaseAnalyticsEvent());
    }

    /**
     * Sets the thumbnail container's bottom margin from a channel or content dimension and looks
     * up the strip and hover views. The strip is a horizontal LinearLayoutManager with
     * ThumbnailItemDecoration.
     */
    private void initThumbnailViews() {
        thumbnailPresenter = new ThumbnailPresenter();

        thumbnailContainer = (ViewGroup) findViewById(R.id.thumbnail_container);
        final int bottomMargin = getResources().getDimensionPixelSize(
                (playbackManager.isChannel()) ?
                R.dimen.player_thumbnail_container_bottom_margin_channel
                : R.dimen.player_thumbnail_container_bottom_margin_content);
        ((RelativeLayout.LayoutParams) thumbnailContainer.getLayoutParams()).setMargins(0, 0, 0, bottomMargin);

        thumbnailHoverContainer = (ViewGroup) findViewById(R.id.thumbnail_hover_container);
        thumbnailHoverImage = (ImageView) findViewById(R.id.thumbnail_hover_image);
        thumbnailHoverMask = findViewById(R.id.thumbnail_hover_mask);
        thumbnailHoverShadow = findViewById(R.id.thumbnail_hover_shadow);
        thumbnailHoverLocked = (ImageView) findViewById(R.id.thumbnail_hover_locked);
        thumbnailHoverTime = (TextView) findViewById(R.id.thumbnail_hover_time);

        thumbnailRecyclerView = (RecyclerView) findViewById(R.id.thumbnail_recycler_view);
        thumbnailRecyclerView.addItemDecoration(new ThumbnailItemDecoration());
        thumbnailLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        thumbnailRecyclerView.setLayoutManager(thumbnailLayoutManager);
    }

    /**
     * Items go into a SortedDataSource ordered by ThumbnailSortCallback, so their order comes from
     * that callback rather than from insertion order. A null item animator makes adapter updates
     * redraw without change animations.
     */
    private void initThumbnailRecycler(Bundle savedInstanceState) {
        SortedDataSource<SortedList<AdapterItem>> dataSource = new SortedDataSource<>();
        dataSource.setCallback(new ThumbnailSortCallback());
        thumbnailAdapter = new ThumbnailAdapter(dataSource);
        thumbnailRecyclerView.setAdapter(thumbnailAdapter);
        thumbnailRecyclerView.setItemAnimator(null);
    }

    public void addListener(PlayerCallback playerListener) {
        if (listeners != null)
            listeners.add(playerListener);
    }

    public void removeListener(PlayerCallback playerListener) {
        if (listeners != null)
            listeners.remove(playerListener);
    }

    /**
     * Ignored until onCreate has built the adapter. The sorted source decides where the item
     * lands.
     */
    @Override
    public void addThumbnail(ThumbnailItem item) {
        if (thumbnailAdapter != null) {
            thumbnailAdapter.addItem(item);
        }
    }

    /**
     * Rebinds only the last adapter position so it redraws with its current data.
     */
    @Override
    public void refreshLastItem() {
        if (thumbnailAdapter != null) {
            thumbnailAdapter.notifyItemChanged(thumbnailAdapter.getItemCount()-1);
        }
    }

    /**
     * Sets the same masks list on every ThumbnailItem in the adapter and skips other item types.
     * Nothing happens when the adapter or its list is null.
     */
    @Override
    public void updateMasks(ArrayList<Mask> masks) {
        if (thumbnailAdapter != null) {
            SortedList<AdapterItem> items = thumbnailAdapter.getItems();
            if (items != null) {
                for (int i = 0, count = items.size(); i < count; i++) {
                    AdapterItem item = items.get(i);
                    if (item instanceof ThumbnailItem) {
                        ((ThumbnailItem)item).setMasks(masks);
                    }
                }
            }
        }
    }

    /**
     * Passes all strip views plus PlaybackManager to the presenter, which owns loading and scroll
     * placement.
     */
    @Override
    public void showThumbnails(ThumbnailItem item, ContentType content, int width, int height, long seek, long duration, double speed) {
        if (thumbnailPresenter != null) {
            thumbnailPresenter.loadThumbnails(this, thumbnailAdapter, thumbnailRecyclerView, thumbnailLayoutManager,
                    playbackManager, item, content, width, height, seek, duration, speed);
        }
    }

    @Override
    public void showThumbnailHover(long position, ThumbnailItem item, int width, int height, boolean mirror, ContentType contentType, ThumbnailItem.ThumbnailHoverState state) {
        if (thumbnailPresenter != null) {
            thumbnailPresenter.showHover(thumbnailRecyclerView, thumbnailHoverContainer, thumbnailHoverImage, thumbnailHoverMask,
                    thumbnailHoverShadow, thumbnailHoverLocked, thumbnailHoverTime,
                    position, item, width, height, mirror, contentType, state);
        }
    }

    /**
     * Empties the adapter, hides the hover preview and drops its bitmap so the image is not kept
     * in memory.
     */
    @Override
    public void clearThumbnails() {
        if (thumbnailAdapter != null) {
            thumbnailAdapter.clear();
        }
        if (thumbnailHoverContainer != null) {
            thumbnailHoverContainer.setVisibility(View.GONE);
            thumbnailHoverImage.setImageBitmap(null);
        }
    }

    /**
     * Updates thumbnails only when the adapter has a list and PlaybackManager has thumbnails
     * enabled. The local variable shadows the field with the same singleton.
     */
    @Override
    public void onScrubbing(long seek, boolean mirror, ContentType contentType, Content content) {
        PlaybackManager playbackManager = PlaybackManager.getInstance();
        if (epgController != null && thumbnailAdapter != null && thumbnailAdapter.getItems() != null &&
                playbackManager.isThumbnailsEnabled()) {
            epgController.updateThumbnails(thumbnailAdapter.getItems(), seek, mirror, contentType, content);
        }
    }

    /**
     * Needs at least one thumbnail and thumbnails enabled. Then it fades the controls out, shows
     * the strip and hover, and moves them to the seek point. Otherwise nothing changes.
     */
    @Override
    public void onScrubStart(long seek, boolean mirror, ContentType contentType, Content content) {
        PlaybackManager playbackManager = PlaybackManager.getInstance();
        if (epgController != null && thumbnailPresenter != null && thumbnailAdapter != null
                && thumbnailAdapter.getItems() != null && thumbnailAdapter.getItems().size() > 0 &&
                playbackManager.isThumbnailsEnabled()) {
            setControlsVisibility(false, true);
            thumbnailPresenter.setVisible(thumbnailRecyclerView, thumbnailHoverContainer, true);
            epgController.updateThumbnails(thumbnailAdapter.getItems(), seek, mirror, contentType, content);
        }
    }

    /**
     * Whenever a presenter exists, it fades the controls back in and hides the strip, even if
     * onScrubStart did not show it.
     */
    @Override
    public void onScrubEnd() {
        if (thumbnailPresenter != null) {
            setControlsVisibility(true, true);
            thumbnailPresenter.setVisible(thumbnailRecyclerView, thumbnailHoverContainer, false);
        }
    }

    /**
     * showEpg and updateEpg both just replace the controller's EPG entry.
     */
    @Override
    public void showEpg(Epg epg) {
        if (epgController != null) {
            epgController.setEpg(epg);
        }
    }

    @Override
    public void updateEpg(Epg epg) {
        if (epgController != null) {
            epgController.setEpg(epg);
        }
    }

    /**
     * Registers with the cast manager, lets PlaybackManager resume activity-bound work and
     * re-attach this view, then refreshes title, bottom bar and skip buttons through
     * onPlayContentChanged before sending analytics by content type.
     */
    @Override
    protected void onStart() {
        super.onStart();

        SessionTracker.start();
        if (App.getCastManager() != null && castSession != null) {
            App.getCastManager().addCastSession(castSession);
            App.getCastManager().incrementUiCounter();
        }

        Logger.log("[LISTENER] onStart isPlaying:" + playbackManager.isPlaying());

        playbackManager.onActivityStart();
        playbackManager.attachView(this, false, null);

        onPlayContentChanged();

        if (playbackManager.isChannel()) {
            App.trackEvent(R.string.GaPlayer, "FirstBuffer " + playbackManager.getChannelId(), "TV", 0, true);
            App.trackScreen(this, getString(R.string.GaTvPlayer));
        } else if (playbackManager.getContentType() == ContentType.VOD) {
            App.trackEvent(R.string.GaPlayer, "FirstBuffer " + playbackManager.getContent().getId(), "VOD", 0, true);
            App.trackScreen(this, getString(R.string.GaVodPlayer));
        } else if (playbackManager.getContentType()== ContentType.PVR) {
            App.trackEvent(R.string.GaPlayer, "FirstBuffer " + playbackManager.getContent().getId(), "PVR", 0, true);
            App.trackScreen(this, getString(R.string.GaPvrPlayer));
        }
    }

    /**
     * Clears the dialog flags, so the next onPause applies finishState again. Active playback
     * re-runs onStarted(true); a saved play delay also re-runs onStarted and then resumes from the
     * current offset.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        shareDialogOpened = false;
        popupOpened = false;

        Logger.log("[LISTENER] onResumeFragments isPlaying:" + playbackManager.isPlaying() + " getCurrentOffset:" + playbackManager.getCurrentOffset() + " isPaused():" + playbackManager.isPaused() + " getPlayDelaySaved():" + playbackManager.getPlayDelaySaved());
        if (playbackManager.isPlaying()) {
            onStarted(true);
        } else if (playbackManager.hasPlayDelaySaved()) {
            onStarted(true);
            playbackManager.playFrom(playbackManager.getCurrentOffset(), true, true);
        }

        playbackManager.onActivityResume();
    }

    /**
     * Reads CUSTOM_URL_TAG and CUSTOM_POSITION_TAG from the launch intent. getLong gives 0 when
     * the position extra is missing.
     */
    @Override
    public void startCustomPlayback() {
        if (customPlayback) {
            Bundle extras = getIntent().getExtras();
            playbackManager.playCustom(extras.getString("CUSTOM_URL_TAG"), extras.getLong("CUSTOM_POSITION_TAG"));
        }
    }

    @Override
    public void minimizeToFloating(Bundle options, int startMode) {
        FloatingPlayerLauncher launcher = new FloatingPlayerLauncher(this);
        launcher.launch(options, startMode, false);
    }

    /**
     * The content comes from PlaybackManager at call time, not from the caller.
     */
    @Override
    public void showThumbnailPreview(ApiThumbnail hoverPreviewSpec, ArrayList<Mask> masks, Long hoverX, ContentType c) {
        if (epgController != null) {
            Content content = PlaybackManager.getInstance().getContent();
            epgController.loadThumbnails(hoverPreviewSpec, masks, hoverX, c, content);
        }
    }

    @Override
    public void clearEpgPreview() {
        if (epgController != null) {
            epgController.clear();
        }
    }

    @Override
    public EpgController getEpgController() {
        return epgController;
    }

    /**
     * The controls controller pauses first. finishState is applied only when neither a share
     * dialog nor a popup has marked the pause as background playback.
     */
    @Override
    protected void onPause() {
        super.onPause();

        Logger.log("[LISTENER] onPause finishState:" + finishState + " getCurrentOffset:" + playbackManager.getCurrentOffset() + " Prefs.isBackgroundPlaybackEnabled():" + Preferences.isBackgroundPlaybackEnabled() + " shareDialogOpenedBackgroundPlayback:" + shareDialogOpened + " activityPopupOpenedBackgroundPlayback:" + popupOpened);

        playerControlsController.onPause();

        if (!shareDialogOpened && !popupOpened) {
            playbackManager.applyFinishState(finishState);
        }
    }

    /**
     * Unregisters from casting and hides the throbber. If the share dialog held back finishState
     * in onPause, it is applied now, before PlaybackManager is told the activity stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();

        Logger.log("[LISTENER] onStop shareDialogOpenedBackgroundPlayback:" + shareDialogOpened + " activityPopupOpenedBackgroundPlayback:" + popupOpened + " finishState:" + finishState);

        SessionTracker.stop();
        if (App.getCastManager() != null && castSession != null) {
            App.getCastManager().removeCastSession(castSession);
            App.getCastManager().decrementUiCounter();
        }
        setThrobberVisible(false, false);

        if (shareDialogOpened) {
            playbackManager.applyFinishState(finishState);
        }

        playbackManager.onActivityStop();
    }


    /**
     * Cancels every delayed runnable so none runs on the destroyed views, releases both
     * controllers, then hands the last finishState to PlaybackManager.release; for example, after
     * back is pressed that is FORCE_STOP.
     */
    @Override
    protected void onDestroy() {
        Logger.log("[LISTENER] onDestroy finishState:" + finishState);

        if(App.getCastManager() != null && castSession != null)
            App.getCastManager().removeCastSession(castSession);

        if (toastHandler != null) {
            toastHandler.removeCallbacksAndMessages(null);
        }

        refreshHandler.removeCallbacks(refreshRunnable);
        secondScreenHandler.removeCallbacks(secondScreenRunnable);
        seekHandler.removeCallbacks(seekStreamRunnable);
        hideBarsHandler.removeCallbacks(hideBarsRunnable);
        systemUiHandler.removeCallbacks(hideNavBarRunnable);

        if (playerControlsController != null) {
            playerControlsController.release();
        }

        if (epgController != null) {
            epgController.release();
        }

        playbackManager.release(finishState);
        super.onDestroy();
    }

    /**
     * A new ACTION_START_PLAYBACK intent on the existing activity restarts playback through
     * PlaybackManager.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if ("tv.perception.android.player.ACTION_START_PLAYBACK".equals(intent.getAction())) {
            playbackManager.startPlayback();
        }
    }

    /**
     * Lets the controls controller and PlaybackManager adapt to the new configuration and zeroes
     * the bottom bar margins again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.log("[LISTENER] onConfigurationChanged");

        playerControlsController.onConfigurationChanged(newConfig);

        RelativeLayout.LayoutParams bottomBarParams = (RelativeLayout.LayoutParams) bottomBarLayout.getLayoutParams();
        bottomBarParams.setMargins(0, 0, 0, 0);
        bottomBarLayout.requestLayout();

        playbackManager.onConfigurationChanged(newConfig);

        // With the bars hidden, the controls and all three buttons are forced invisible so the
        // configuration change leaves them hidden.
        if (!barsVisible) {
            playerControls.setVisibility(View.INVISIBLE);
            rewButton.setVisibility(View.INVISIBLE);
            ffButton.setVisibility(View.INVISIBLE);
            playPauseButton.setVisibility(View.INVISIBLE);
        }

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            App.trackActionEvent(R.string.GaPlayer, R.string.GaPlayerRotate, "portrait", 0, true);
        } else {
            App.trackActionEvent(R.string.GaPlayer, R.string.GaPlayerRotate, "landscape", 0, true);
        }
    }

    /**
     * Any touch or key cancels the pending auto-hide, unless the player is minimized. It does not
     * reschedule; showBars, onStarted and volume key-ups post the hide again.
     */
    @Override
    public void onUserInteraction() {
        if ((PlaybackManager.getInstance().getPlayer() instanceof ChannelPlaybackState) &&
                ((ChannelPlaybackState)PlaybackManager.getInstance().getPlayer()).isMinimized()) {
            return;
        }
        Logger.log("[LISTENER] onUserInteraction");
        hideBarsHandler.removeCallbacks(hideBarsRunnable);
    }
    
    /**
     * Stopping has three outcomes. A channel without live pause stops behind an error overlay. A
     * channel with zero PLTV duration only shows the channel's message dialog and keeps playing.
     * Anything else pauses and shows the bars without scheduling auto-hide.
     */
    private void handleStopClicked() {
        Logger.log("[LISTENER] pauseClicked");
        if (playbackManager.isChannel() && !AppConfig.isLivePauseEnabled()) {
            Bundle extras = new Bundle();
            // The error overlay receives the channel id and content type under error_data_tag,
            // with error code 10.
            extras.putSerializable("error_data_tag", new PlaybackErrorData(playbackManager.getChannelId(), playbackManager.getContentType()));

            refreshHandler.removeCallbacks(refreshRunnable);
            setThrobberVisible(false, false);
            setFullBlackBackground(true);

            setControlsVisibility(false, false);

            soundOnlyLayout.setVisibility(View.GONE);
            playbackManager.getErrorOverlay().show(PlaybackState.ErrorKind.ERROR, 10, null, extras);
            playbackManager.setPlaying(false);
        } else if (playbackManager.isChannel() && playbackManager.getPltvDuration() == 0){
            // The channel comes from ChannelRepository2, and its own PLTV-disabled text is shown
            // in the dialog.
            Channel channel = ChannelRepository2.getChannel(playbackManager.getChannelId());
            DialogHelper.showMessage(getSupportFragmentManager(), null, -100,
                    getString(R.string.Sorry), channel.getPltvDisabledMessage(), null);
        } else {
            playbackManager.setPlaying(false);
            showBars(false, true);
        }
        refreshToolbar(false);
    }

    /**
     * Play/pause toggles playback and flashes a status text. Rewind and fast-forward move by 15 s
     * per click and batch clicks into one commit 1 s after the last click.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == playPauseButton.getId()) {
            if (playbackManager.isPlaying()) {
                seekDescription.setText(R.string.Pause);
                handleStopClicked();
                App.trackActionEvent(R.string.GaPlayer, R.string.GaPlayerStopClicked, "", 0, true);
                App.trackValue(R.string.GaPause, 0);
            } else {
                // Channels show the position as a time of day. Other content shows it as a
                // duration from the start.
                CharSequence displayArg = playbackManager.isChannel() ?
                        TimeFormatter.formatTimeOfDay(playbackManager.getCurrentPosition()) :
                        TimeFormatter.formatDuration(playbackManager.getCurrentPosition(), this);
                seekDescription.setText(getString(R.string.PlayingFromTime).replace("${time}", displayArg));
                playbackManager.playFrom(playbackManager.getCurrentOffset(), true, false);
                App.trackValue(R.string.GaPlay, 0);
            }

            // The text waits 500 ms, fades for 300 ms and is set GONE at 800 ms.
            seekDescription.setVisibility(View.VISIBLE);
            AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
            fadeOut.setStartOffset(500);
            fadeOut.setDuration(300);
            seekDescription.startAnimation(fadeOut);

            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    seekDescription.setVisibility(View.GONE);
                }
            }, fadeOut.getStartOffset() + fadeOut.getDuration());
        } else if ((view.getId() == rewButton.getId() || view.getId() == ffButton.getId()) && seekEnabled) {
            // Removing the pending commit restarts the 1 s debounce, so quick clicks add up in
            // pendingSkip.
            seekHandler.removeCallbacks(seekStreamRunnable);

            playbackManager.prepareSeek();

            // -15000 ms for rewind and +15000 ms for fast forward.
            long delta = (view.getId() == rewButton.getId() ? -1 : 1) * 15*1000;
            if (view.getId() == rewButton.getId()) {
                App.trackActionEvent(R.string.GaPlayer, R.string.GaPlayerFFWFBWClicked, "Back", 0, true);
            } else {
                App.trackActionEvent(R.string.GaPlayer, R.string.GaPlayerFFWFBWClicked, "Forward", 0, true);
            }

            pendingSkip += delta;

            playbackManager.setAutoResume(false);
            if (playbackManager.isChannel()) {
                // On the first click timeDelta equals delta. For a back click 400 ms after the
                // previous one, timeDelta = -15000 - 400 = -15400, so playFrom receives the
                // current offset plus 15400.
                long timeDelta = lastSkipTime != 0 ? delta - (System.currentTimeMillis() - lastSkipTime) : delta;
                lastSkipTime = System.currentTimeMillis();

                playbackManager.playFrom(playbackManager.getCurrentOffset() - timeDelta, false, true);
            } else {
                // If playFrom rejects the new position, the accumulated skip is dropped and the
                // text hidden. Nothing is reposted, and the earlier commit was already removed
                // above.
                if (!playbackManager.playFrom(playbackManager.getCurrentPosition() + delta, false, true)) {
                    pendingSkip = 0;
                    seekDescription.setVisibility(View.GONE);
                    return;
                }
            }

            String text = getString(R.string.SkippingToTime);
            String displayArg;
            // A channel at offset 0 shows the live playback text instead of a time.
            if (playbackManager.isChannel()) {
                displayArg = playbackManager.getCurrentOffset() == 0 ?
                        getString(R.string.LivePlayback) :
                        text.replace("${time}", TimeFormatter.formatTimeOfDay(playbackManager.getCurrentPosition()));
            } else {
                displayArg = text.replace("${time}", TimeFormatter.formatDuration(playbackManager.getCurrentPosition(), this));
            }

            seekDescription.setVisibility(View.VISIBLE);
            seekDescription.setText(displayArg);

            rewButton.setVisibility(playbackManager.canSkipBack() ? View.VISIBLE : View.INVISIBLE);
            ffButton.setVisibility(playbackManager.canSkipForward() ? View.VISIBLE : View.INVISIBLE);

            // Commits the skip 1 s later unless another click removes and reposts it first.
            seekHandler.postDelayed(seekStreamRunnable, 1000);
        }
    }

    /**
     * The controls controller sees keys first. Cases that break out of the switch return true as
     * handled; the default case and the D-pad center key with the error overlay showing fall back
     * to the platform.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (playerControlsController.handleKeyDown(keyCode)) {
            return true;
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (playbackManager.isChannel())
                    changeChannel(true);
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (playbackManager.isChannel())
                    changeChannel(false);
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                showBars(false, true);
                // D-pad left and right show the bars without auto-hide and move the bottom bar
                // pager one item with animation.
                bottomBar.moveToItem(bottomBar.getCurrentItem() - 1, true);
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                showBars(false, true);
                bottomBar.moveToItem(bottomBar.getCurrentItem() + 1, true);
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // The center key toggles the bars only when no error overlay is shown. Otherwise
                // the platform handles it, for example to focus overlay buttons.
                if (playbackManager.getErrorOverlay().isHidden()) {
                    if (barsVisible) {
                        hideBars(true);
                    } else {
                        showBars(true, true);
                    }
                } else {
                    return super.onKeyDown(keyCode, event);
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                showBars(false, true);
                // Key auto-repeat raises the count for each event while the key is held, and
                // onKeyUp resets it.
                seekPressCount++;

                // Skip step grows while the key is held down
                long skip = 10 * 1000 * (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD ? 1 : -1);
                if (seekPressCount > 6) {
                    // Beyond six repeats the step grows by 10% per two presses. A count of 10
                    // gives factor 2 and a 12000 ms step. At a count of 120 or more the factor
                    // stops at 57, so the step is 67000 ms.
                    int factor = Math.min(60, seekPressCount / 2) - 3;
                    skip = Math.round(skip * (1 + factor * 0.1));
                }

                // Only the seek speed is set here. The actual jump happens on key release with
                // playFrom(getSeekTarget()).
                playbackManager.setSeekSpeed(skip);

                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                showBars(false, true);
                if (playbackManager.isPlaying()) {
                    if (playbackManager.isChannel()) {
                        // For a channel, the bottom bar's item minus 2000 picks an EPG entry. If
                        // now is past its start and less than the tolerance after its end,
                        // playFrom gets now minus start; an entry that began 20 minutes ago gives
                        // 1200000.
                        Epg epg = EpgRepository.getEpgByIndex(playbackManager.getChannelId(), bottomBar.getCurrentItem() - 2000, playbackManager.getCurrentPosition());

                        if (System.currentTimeMillis() > epg.getStart() && System.currentTimeMillis() - epg.getEnd() < AppConfig2.getEpgEndTolerance()) {
                            playbackManager.playFrom(System.currentTimeMillis() - epg.getStart(), true, true);
                        }
                    } else {
                        playbackManager.playFrom(0L, true, true);
                    }
                } else {
                    playbackManager.startPlayback();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                handleStopClicked();
                break;

            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Replaces any pending auto-hide with a fresh 3.5 s timer.
     */
    private void scheduleBarsHide() {
        hideBarsHandler.removeCallbacks(hideBarsRunnable);
        hideBarsHandler.postDelayed(hideBarsRunnable, 3500);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        final int[] handled = new int[] {
                KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN
        };

        // Volume key releases restart the auto-hide timer and still go to super, so the volume
        // change itself is handled as usual.
        for (int key : handled) {
            if (keyCode == key) {
                scheduleBarsHide();
                return super.onKeyUp(keyCode, event);
            }
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                // Releasing FF/REW resets the press count, plays from the target built up while
                // the key was held, and stops the seek.
                seekPressCount = 0;
                playbackManager.playFrom(playbackManager.getSeekTarget(), true, true);
                playbackManager.setSeekSpeed(0L);
                break;
            default:
                return super.onKeyUp(keyCode, event);
        }
        return true;
    }

    /**
     * With the channel list open, back only closes it. Otherwise the orientation is reset to
     * portrait, finishState becomes FORCE_STOP and the activity finishes, so onDestroy releases
     * with FORCE_STOP.
     */
    @Override
    public void onBackPressed() {
        if (playerControlsController.isChannelListOpen()) {
            playerControlsController.closeChannelList();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            App.trackActionEvent(R.string.GaPlayer, R.string.GaPlayerBack, "", 0, true);
            finishState = FinishState.FORCE_STOP;
            finish();
        }
    }

    /**
     * The neighbouring channel id comes from ChannelRepository2, based on the channel now playing.
     */
    public void changeChannel(boolean next) {
        int id = next ? ChannelRepository2.getNextChannelId(playbackManager.getChannelId()) :
                ChannelRepository2.getPreviousChannelId(playbackManager.getChannelId());
        onStreamSwitched(id);
    }

    /**
     * Resets EPG state first. Only a positive id is switched to, but listeners are notified either
     * way.
     */
    public void onStreamSwitched(int newStream) {
        if (epgController != null) {
            epgController.reset();
        }
        if (newStream > 0) {
            playbackManager.switchChannel(newStream);
        }
        if (listeners != null) {
            for (PlayerCallback playerCallback : listeners) {
                playerCallback.onPlaybackRefresh();
            }
        }
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Log.d(TAG, "[LISTENERLISTENER] onSingleTapUp:" + barsVisible);
            if (barsVisible) {
                hideBars(true);
            } else {
                showBars(true, true);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (!playbackManager.isChannel()) {
                return false;
            }

            // A fling can be reported without its starting event, so null events are ignored
            // rather than measured.
            if (e1 == null || e2 == null) {
                return false;
            }

            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                if (isHorizontalSwipe(e1, e2, velocityX, true)) {
                    App.trackGesture(R.string.GaActionSwipePlayerChannelList, 1);

                    playerControlsController.openChannelList();
                    // hideBars(false) slides the bars away but leaves the system bars in
                    // layout-only mode.
                    hideBars(false);
                    return true;
                }
                return false;
            }

            if (isVerticalSwipe(e1, e2, velocityY, true)) {
                changeChannel(true);
                App.trackGesture(R.string.GaActionSwipeChannelChange, -1);
                return true;
            }

            if (isVerticalSwipe(e1, e2, velocityY, false)) {
                changeChannel(false);
                App.trackGesture(R.string.GaActionSwipeChannelChange, 1);
                return true;
            }
            return false;
        }
    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The gesture detector runs first so it sees every event. The result is true if either it
        // or the activity's own touch handling consumed the event.
        boolean retValue = gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || retValue;
    }

    @Override
    protected void inflateToolbarMenu(Toolbar toolbar) {
        // The menu is cleared first so inflating again does not duplicate items.
        if (toolbar.getMenu() != null) {
            toolbar.getMenu().clear();
        }
        toolbar.inflateMenu(R.menu.options_player);
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        super.onPrepareToolbarMenu(menu);

        Logger.logTagged(TAG, "[listener] onPrepareToolbarMenu contentType:" + playbackManager.getContentType());

        // The favourite item is shown only for VOD, and its title and icon follow the content's
        // isFavorite state.
        MenuItem item = menu.findItem(R.id.option_favorite);

        if (playbackManager.getContentType() == ContentType.VOD) {
            item.setVisible(true);

            if (((VodContent)playbackManager.getContent()).isFavorite()) {
                item.setTitle(R.string.RemoveFromWatchLater);
                item.setIcon(R.drawable.ic_actionbar_watch_later_active_dark);
            } else {
                item.setTitle(R.string.AddToWatchLater);
                item.setIcon(R.drawable.ic_actionbar_watch_later_dark);
            }
        } else {
            item.setVisible(false);
        }
        menu.findItem(R.id.option_share)
                .setVisible(playbackManager.getContentType() != ContentType.PVR);
        // Timeshift stop is offered only for a channel in PLTV mode.
        menu.findItem(R.id.option_timeshiftStop)
                .setVisible(playbackManager.isChannel() && playbackManager.getContentType() == ContentType.PLTV);
        // Record now needs the PVR feature, LIVE content and a channel with PVR enabled in
        // ChannelRepository2.
        menu.findItem(R.id.option_recordNow).setVisible(
                AppConfig2.isFeatureEnabled(Feature.PVR) && playbackManager.getContentType() == ContentType
                .LIVE && ChannelRepository2.getChannel(playbackManager.getChannelId()).isPvrEnabled());
        menu.findItem(R.id.option_channelList).setVisible(playbackManager.isChannel());
        // Shown only for non-channel VOD on a device where DownloadService reports support. For
        // example, PVR content fails the VOD check and hides the item.
        menu.findItem(R.id.option_download).setVisible((playbackManager.isChannel()
                || playbackManager.getContentType() != ContentType.VOD || !DownloadService
                .isDownloadSupported(getApplicationContext())) ? false : true);
        menu.findItem(R.id.option_substreamSelection)
                .setVisible(PlayerPreferences.hasMultipleTracks());
    }

    /**
     * While the bars are hidden, a menu click only brings them back and returns false. While they
     * are visible, every click hides them first and is then dispatched by item id.
     */
    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        if (barsVisible) {
            hideBars(true);

            if (item.getItemId() == R.id.option_minimize) {
                App.trackActionEvent(R.string.GaPlayer, R.string.GaPlayerFloatingPlayerClick, "", 0, true);
                App.trackValue(R.string.GaPlayerMinimize, 0);
                App.trackActionEvent(R.string.GaCategoryPlayerMinimizeMaximize, R.string.GaActionPlayerMinimize, null, 0, true);

                FloatingPlayerLauncher launcher = new FloatingPlayerLauncher(this);
                launcher.launch(null, 1, false);

                return true;
            }

            if (item.getItemId() == R.id.option_share) {
                App.trackActionEvent(R.string.GaPlayer, R.string.GaPlayerShare, "", 0, true);

                // With background playback enabled, the share dialog marks this pause so onPause
                // does not apply finishState.
                if (Preferences.isBackgroundPlaybackEnabled()) {
                    shareDialogOpened = true;
                }

                if (playbackManager.isChannel()) {
                    // The EPG request runs off the main thread. onPostExecute then reads the entry
                    // at the current position from EpgRepository and shares it only if one exists.
                    new AsyncTask<Void, Void, EpgResponse>() {

                        @Override
                        protected EpgResponse doInBackground(Void... voids) {
                            return ApiClient.getEpg(EpgPosition.get(playbackManager.getChannelId(), playbackManager.getCurrentPosition()), 15);
                        }

                        @Override
                        protected void onPostExecute(EpgResponse response) {
                            Epg epg = EpgRepository.getEpgAt(playbackManager.getChannelId(), playbackManager.getCurrentPosition());
                            if (epg != null) {
                                ShareHelper.shareEpg(PlayerActivity.this, epg);
                            }
                        }
                    }.execute();

                } else if (playbackManager.getContentType() == ContentType.VOD) {
                    ShareHelper.shareVod(this, (VodContent) playbackManager.getContent());
                }

                return true;
            }

            if (item.getItemId() == R.id.option_channelList) {
                App.trackActionEvent(R.string.GaPlayer, R.string.GaPlayerChannelListClicked, "", 0, true);

                playerControlsController.openChannelList();
                hideBars(false);

                App.trackValue(R.string.GaPlayerChannelListOpen, 0);
                return true;
            }

            if (item.getItemId() == R.id.option_timeshiftStop) {
                stopTimeshiftWithFade(item);
                return true;
            }

            if (item.getItemId() == R.id.option_recordNow) {
                RecordDialog.show(getSupportFragmentManager(), playbackManager.getChannelId());
                return true;
            }

            if (item.getItemId() == R.id.option_favorite) {
                App.trackActionEvent(R.string.GaPlayer, R.string.GaPlayerWatchLater, "", 0, true);

                // The watch-later state is tracked from its old value and then inverted, and the
                // toolbar is refreshed to swap the title and icon.
                final VodContent content = (VodContent) playbackManager.getContent();

                App.trackValue(content.isFavorite() ? R.string.GaVodFavoriteRemove : R.string.GaVodFavoriteAdd, 0);
                content.setFavoriteAndNotify(!content.isFavorite());

                refreshToolbar(false);
                return true;
            }

            if (item.getItemId() == R.id.option_substreamSelection) {
                SubstreamDialog.show(getSupportFragmentManager());
                App.trackScreen(this, getString(R.string.GaPlayerTrackSelection));
                return true;
            }

            if (item.getItemId() == R.id.option_playback_report) {
                if (playbackManager.getPlayer() != null) {
                    PlaybackReportDialog.show(getSupportFragmentManager(), playbackManager.getPlayer().getPlaybackReport());
                }
                return true;
            }

            if (item.getItemId() == R.id.option_download) {
                App.trackActionEvent(R.string.GaVoD, R.string.GaVoDDownload, "", 0, true);

                AlertDialog.Builder builder = new AlertDialog.Builder(
                        this, R.style.ThemeForaDialog);
                builder.setTitle(R.string.ContentDownload)
                        .setNegativeButton(R.string.Cancel, null);
                // With a download already stored, the dialog offers download management and
                // explains whether this content is finished, still downloading, or a different
                // item. Otherwise it offers to start a download.
                if (DownloadService.hasDownload(getApplicationContext())) {
                    builder.setPositiveButton(R.string.DownloadManagement,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    DownloadManagement.open(PlayerActivity.this, new Bundle());
                                }
                            });

                    if (DownloadService.isContentDownloaded(getApplicationContext(), playbackManager.getContent().getId())) {
                        if (DownloadService.isDownloadFinished(getApplicationContext())) {
                            builder.setMessage(R.string.YouDownloadedThisContent);
                        } else {
                            builder.setMessage(R.string.YouAreDownloadingThisContent);
                        }
                    } else {
                        builder.setMessage(R.string.YouHaveAnotherDownloadedContent);
                    }

                    builder.create().show();
                } else {
                    builder.setMessage(R.string.DoYouWantDownloadThisContent)
                            .setPositiveButton(R.string.Download,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            final VodContent vod = (VodContent) playbackManager
                                                    .getContent();

                                            // The dialog gets the duration in seconds; for
                                            // example, a 5400000 ms VOD gives 5400. The chosen
                                            // profile starts DownloadService with the content's
                                            // id, titles and genres.
                                            DownloadDialog.show(getSupportFragmentManager(),
                                                    vod.getDuration() / 1000L,
                                                    new DownloadDialog.DownloadChoice() {

                                                        @Override
                                                        public void onProfileSelected(int selectedProfile) {
                                                            DownloadService.startDownload(getApplicationContext(),
                                                                    vod.getId(),
                                                                    vod.getTitle(),
                                                                    vod.getSubTitle(),
                                                                    vod.getGenresString(),
                                                                    selectedProfile
                                                            );
                                                        }
                                                    });
                                        }
                                    });

                    builder.create().show();
                }
                return true;
            }

            if (item.getItemId() == R.id.option_quality) {
                // The quality settings key depends on whether Wi-Fi is connected. This branch does
                // not return, so it ends at return false.
                QualitySettings.open(this,
                        AndroidVersion.isWifiConnected() ?
                                "stream_quality_2_bitrate" :
                                "stream_quality_3g_2_bitrate",
                        0
                );
            }

        } else {
            showBars(true, true);
        }
        return false;
    }

    /**
     * Fades the timeshift icon from alpha 255 to 50 over 250 ms. Only when the fade ends does it
     * cancel timeshift, play from 0, refresh the toolbar and restore full alpha.
     */
    private void stopTimeshiftWithFade(MenuItem item) {
        final Drawable drawable = item.getIcon();

        ObjectAnimator anim = ObjectAnimator.ofInt(drawable,
                "alpha", 255, 50);
        anim.setDuration(250);
        anim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                playbackManager.cancelTimeshift(true);
                playbackManager.playFrom(0, true, true);

                App.trackValue(R.string.GaCancelTimeshift, 0);

                refreshToolbar(false);

                drawable.setAlpha(255);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        anim.start();
    }


    public void setFinishState(FinishState fs) {
        this.finishState = fs;
    }

    /**
     * Request code 102 is forwarded to onRequestPermissionsResult as request 1, with the overlay
     * permission result read from Settings.canDrawOverlays, an API 23 call.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 102) {
            onRequestPermissionsResult(1,
                    new String[] { FloatingPlayerLauncher.getPermission(1) },
                    new int[] { Settings.canDrawOverlays(this) ?
                            PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED }
            );
        }
    }

    /**
     * Detaches the playback view from any old parent, removes a previous play_view container so
     * only one exists, then wraps the view centred in a new FrameLayout at child index 0, drawn
     * beneath the controls and overlays.
     */
    @Override
    public void onPlayViewChanged(View playView) {
        Logger.log("[LISTENER] onPlayViewChanged surface:" + playView);
        if (playView != null) {
            ColorHelper.removeFromParent(playView);

            ViewGroup parent = ColorHelper.getRootLayout(this);
            if (parent.findViewById(R.id.play_view) != null) {
                parent.removeView(parent.findViewById(R.id.play_view));
            }
            FrameLayout container = new FrameLayout(this);
            container.addView(playView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
            ));
            container.setId(R.id.play_view);
            parent.addView(container, 0);
        }
    }

    /**
     * Set from the second-screen build callback. While it is non-null, showBars and hideBars show
     * or hide its parent and drive secondScreenRunnable.
     */
    private Button secondScreenButton = null;
    /**
     * Toggles the button's parent on a cycle: after hiding it, waits the configured hide seconds;
     * after showing it, waits the show seconds, then runs again. showBars stops the cycle and
     * hideBars restarts it.
     */
    private final Runnable secondScreenRunnable = new Runnable() {
        @Override
        public void run() {
            if (secondScreenButton != null) {
                ViewGroup parentContainer = ((ViewGroup)secondScreenButton.getParent());
                boolean visible = parentContainer.getVisibility() == View.VISIBLE;
                parentContainer.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
                secondScreenHandler.postDelayed(secondScreenRunnable, (visible ?
                        AppConfig.getSecondScreenHideSeconds() * 1000 : AppConfig.getSecondScreenShowSeconds() * 1000));

                Logger.log("[LISTENER] showAndHideSecondScreenButton loop postDelay:" + (visible ?
                        AppConfig.getSecondScreenHideSeconds() * 1000 : AppConfig.getSecondScreenShowSeconds() * 1000));
            }
        }
    };

    /**
     * Refreshes every view that depends on the current content: title, number and HD icon, the
     * second-screen button for channels, bottom bar items and height, skip buttons and toolbar.
     */
    @Override
    public void onPlayContentChanged() {
        Logger.log("[LISTENER] onPlayContentChanged error hidden:" + playbackManager.getErrorOverlay().isHidden() + " isChannel:" +
                playbackManager.isChannel());
        if (playbackManager.isChannel()) {
            titleIcon.setVisibility(View.GONE);
            titleNumber.setVisibility(View.VISIBLE);
            // The displayed number is the repository index plus one with localized digits; index 4
            // shows as 5.
            titleNumber.setText(PriceFormatter.localizeDigits(String.valueOf(
                            ChannelRepository2.getChannelIndex(playbackManager.getChannelId()) + 1)
            ));

            Channel channel = ChannelRepository2.getChannel(playbackManager.getChannelId());
            titleText.setText(channel.getName(false));
            ColorHelper.setHdIcon(titleText, channel.isHD(), android.R.color.white);

            if (AppConfig.isSecondScreenEnabled()) {
                // The old button is forgotten before building, so it stays null until the new
                // build reports a button. A failed build leaves it null.
                secondScreenButton = null;
                try {
                    String callbackUrl = AppConfig.getSecondScreenCallback();
                    Logger.log("[LISTENER] 2nsScreen callback:" + callbackUrl);

                    SecondScreenBuilder.with(this)
                            .setCredentials(AppConfig.getSecondScreenAppId(), AppConfig.getSecondScreenKey())
                            .setChannel(String.valueOf(playbackManager.getChannelId()))
                            .setCallbackUrl(callbackUrl)
                            .setContainer((ViewGroup) findViewById(R.id.playerRootLayout))
                            .build(new SecondScreenCallback() {
                                @Override
                                public void onButtonReady(final Button button) {
                                    secondScreenButton = button;
                                    if (button != null) {
                                        // The button is sized 150x40 dp and gets a top margin of
                                        // 150 px, keeping its existing left, right and bottom
                                        // margins.
                                        int width = DisplayUtils.dpToPx(PlayerActivity.this, 150.0f);
                                        int height = DisplayUtils.dpToPx(PlayerActivity.this, 40.0f);

                                        RelativeLayout.LayoutParams layoutParams =
                                                new RelativeLayout.LayoutParams(width, height);
                                        RelativeLayout.LayoutParams buttonLayoutParams =
                                                (RelativeLayout.LayoutParams) button.getLayoutParams();
                                        layoutParams.setMargins(
                                                buttonLayoutParams.leftMargin, 150,
                                                buttonLayoutParams.rightMargin, buttonLayoutParams.bottomMargin
                                        );
                                        button.setLayoutParams(layoutParams);

                                        g_2.a(PlayerActivity.this).a(
                                                Integer.valueOf(R.drawable.button_pishbini_background)).h().a(width, height).a(new com.bumptech.glide.g.b.h<Bitmap>() {
                                            @Override
                                            public void a(Bitmap bitmap, com.bumptech.glide.g.a.c_2<? super Bitmap> cb) {
                                                // Once the bitmap arrives it becomes the button
                                                // background, and the button text is cleared.
                                                button.setBackground(
                                                        new BitmapDrawable(getResources(), bitmap));
                                                button.setText("");
                                            }
                                        });
                                    }
                                }
                            });
                } catch (Exception e){
                    com.google.a.a.a.a.a.a_2.a(e);
                }
            }
            // end second screen button

        } else {
            titleIcon.setVisibility(View.VISIBLE);
            titleIcon.setImageResource(playbackManager.getContentType() == ContentType.VOD ?
                    R.drawable.ic_player_vod : R.drawable.ic_player_pvr);
            titleNumber.setVisibility(View.GONE);
            titleText.setText(playbackManager.getContent().getName());
            ColorHelper.setHdIcon(titleText, playbackManager.getContent().isHd(), android.R.color.white);
        }

        // The adapter learns about the new content before the pager moves to the item
        // PlaybackManager maps to, and the items are refreshed after that move.
        bottomBarAdapter.onContentChanged();
        bottomBar.moveToItem(bottomBar.getItemFor(playbackManager), false);
        bottomBarAdapter.updateItems();

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) bottomBarLayout.getLayoutParams();
        // The bottom bar uses the channel height or the VOD height.
        layoutParams.height = getResources().getDimensionPixelSize(playbackManager.isChannel() ?
                R.dimen.player_bar_bottom_tv_total_height :
                R.dimen.player_bar_bottom_vod_total_height
        );
        bottomBarLayout.requestLayout();

        rewButton.setVisibility(playbackManager.canSkipBack() ? View.VISIBLE : View.INVISIBLE);
        ffButton.setVisibility(playbackManager.canSkipForward() ? View.VISIBLE : View.INVISIBLE);

        refreshToolbar(false);
    }

    /**
     * Keeps the screen on, shows the throbber (black background when isNormal), hides the
     * sound-only layout and error overlay, clears the controls dim and hides play/pause until
     * onStarted.
     */
    @Override
    public void onLoading(boolean isNormal) {
        Logger.log("[LISTENER] onLoading hasNewStream:" + isNormal);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setThrobberVisible(true, isNormal);

        soundOnlyLayout.setVisibility(View.GONE);
        playbackManager.getErrorOverlay().hide();
        playerControls.setBackgroundColor(0);

        playPauseButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Throbber background is black only when visible and backgroundVisible, and only that
     * combination also blacks out the root layout. Hiding the throbber always clears the root back
     * to transparent.
     */
    private void setThrobberVisible(boolean visible, boolean backgroundVisible) {
        Logger.log("[LISTENER] setThrobberVisible visible:" + visible + " hasNewStream:" + backgroundVisible);
        if (visible) {
            throbber.setBackgroundColor(backgroundVisible ? Color.BLACK : Color.TRANSPARENT);
            throbber.setVisibility(View.VISIBLE);
        } else {
            throbber.setVisibility(View.GONE);
        }
        setFullBlackBackground(visible && backgroundVisible);
    }

    private void setFullBlackBackground(boolean visible) {
        Logger.log("[LISTENER] setFullBlackBackground visible:" + visible);
        if (visible) {
            findViewById(
                    R.id.playerRootLayout).setBackgroundColor(
                    ContextCompat.getColor(this, android.R.color.black));
        } else {
            findViewById(
                    R.id.playerRootLayout).setBackgroundColor(
                    ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    /**
     * Hides the error overlay and keeps the screen on. For a new stream it also hides the throbber
     * and shows the pause button when controls exist and content is not a channel or can pause. It
     * then schedules auto-hide after 3.5 s and, with controls, the one-second refresh.
     */
    @Override
    public void onStarted(boolean hasNewStream) {
        Logger.log("[LISTENER] onStarted fromBuffer:" + hasNewStream + " getPlayerMode:" + playbackManager.getPlayerMode());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        playbackManager.getErrorOverlay().hide();

        if (hasNewStream) {
            setThrobberVisible(false, false);

            playPauseButton.setVisibility(playbackManager.hasControls() &&
                    (!playbackManager.isChannel() || playbackManager.canPause()) ? View.VISIBLE : View.INVISIBLE);
            playPauseButton.setImageResource(R.drawable.button_player_pause);
        }

        rewButton.setVisibility(playbackManager.canSkipBack() ? View.VISIBLE : View.INVISIBLE);
        ffButton.setVisibility(playbackManager.canSkipForward() ? View.VISIBLE : View.INVISIBLE);

        // Controls match the current bar state without animation.
        setControlsVisibility(barsVisible, false);

        hideBarsHandler.postDelayed(hideBarsRunnable, 3500);
        if (playbackManager.hasControls()) {
            refreshHandler.postDelayed(refreshRunnable, 1000);
        }

        refreshToolbar(false);
    }

    /**
     * Masks dim the controls and black out the background. BLACKOUT shows its message in the
     * overlay, RESTRICTED_CONTENT tears the screen down like onError with code -300, and other
     * types change only the background.
     */
    @Override
    public void onMaskShow(PlayerMask.PlaybackErrorType type, String errorMessage, boolean hasNewStream) {
        Logger.log("[LISTENER] onMaskShow fromStart:" + hasNewStream + " type:" + type);

        if (hasNewStream) {
            onStarted(true);
        }

        setThrobberVisible(false, false);
        setFullBlackBackground(true);
        playerControls.setBackgroundColor(ContextCompat.getColor(this, R.color.player_chlist_dimm));
        soundOnlyLayout.setVisibility(View.GONE);

        if (type == PlayerMask.PlaybackErrorType.BLACKOUT) {
            playbackManager.getErrorOverlay().show(PlaybackState.ErrorKind.BLACKOUT, 0, errorMessage, null);
        } else if (type == PlayerMask.PlaybackErrorType.RESTRICTED_CONTENT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            refreshHandler.removeCallbacks(refreshRunnable);
            setThrobberVisible(false, false);
            setFullBlackBackground(true);
            setControlsVisibility(false, false);
            soundOnlyLayout.setVisibility(View.GONE);

            playbackManager.getErrorOverlay().show(PlaybackState.ErrorKind.ERROR, -300, null, null);
            showBars(false, false);
        }
    }

    /**
     * Restores the transparent background, keeps the screen on and hides the error overlay.
     */
    @Override
    public void onMaskHide() {
        Logger.log("[LISTENER] onMaskHide");
        setFullBlackBackground(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        playbackManager.getErrorOverlay().hide();
    }

    @Override
    public void onBottomBarRefresh() {
        Logger.log("[LISTENER] onBottomBarRefresh");
        if (bottomBarAdapter != null) {
            bottomBarAdapter.refresh();
        }
    }

    /**
     * Video keeps the screen on and clears the dim. Other kinds let the screen sleep and dim the
     * controls, and AUDIO adds the sound-only layout with a message chosen by whether video is
     * disabled, plus a black background.
     */
    @Override
    public void onTypeChanged(MediaType.MediaKind kind) {
        Logger.log("[LISTENER] onTypeChanged:" + kind);
        if (kind == MediaType.MediaKind.VIDEO) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            playerControls.setBackgroundColor(Color.TRANSPARENT);
            soundOnlyLayout.setVisibility(View.GONE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            playerControls.setBackgroundColor(ContextCompat.getColor(this, R.color.player_chlist_dimm));

            if (kind == MediaType.MediaKind.AUDIO) {
                soundOnlyLayout.setVisibility(View.VISIBLE);

                soundOnlyDescription.setText(
                        BitrateSelector.isVideoDisabled() ?
                                R.string.SoundOnlyVideoDisabledMessage :
                                R.string.SoundOnlyBadConnectionMessage
                );

                setFullBlackBackground(true);
            }
        }
    }

    /**
     * Stops the refresh poll, switches the button to the play icon, shows it only when pausing is
     * allowed, and lets the screen sleep.
     */
    @Override
    public void onPaused() {
        Logger.log("[LISTENER] onPaused");
        refreshHandler.removeCallbacks(refreshRunnable);
        playPauseButton.setImageResource(R.drawable.button_player_play);
        playPauseButton.setVisibility(playbackManager.canPause() ? View.VISIBLE : View.INVISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Completion lets the screen sleep, stops the refresh, hides controls, blacks out the
     * background, shows the COMPLETED overlay and reveals the bars without auto-hide.
     */
    @Override
    public void onCompletion() {
        Logger.log("[LISTENER] onCompletion");
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        refreshHandler.removeCallbacks(refreshRunnable);
        setControlsVisibility(false, false);
        setFullBlackBackground(true);

        playbackManager.getErrorOverlay().show(PlaybackState.ErrorKind.COMPLETED, 0, null, null);

        showBars(false, false);
    }

    /**
     * Same teardown as completion, plus throbber and sound-only layout hidden. The code, message
     * and bundle go to the ERROR overlay.
     */
    @Override
    public void onError(int errorCode, String errorMessage, Bundle bundle) {
        Logger.log("[LISTENER] onError errorCode:" + errorCode);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        refreshHandler.removeCallbacks(refreshRunnable);
        setThrobberVisible(false, false);
        setFullBlackBackground(true);
        setControlsVisibility(false, false);
        soundOnlyLayout.setVisibility(View.GONE);

        playbackManager.getErrorOverlay().show(PlaybackState.ErrorKind.ERROR, errorCode, errorMessage, bundle);
        showBars(false, false);
    }

    /**
     * Shows the message fully opaque and replaces any pending hide with a new one after
     * timeoutMillis; for example, 3000 fades it out 3 s later.
     */
    @Override
    public void onToastError(int formatErrorCode, String message, long timeoutMillis) {
        Logger.log("[LISTENER] onToastError errorCode:" + formatErrorCode);
        if (toastErrorText != null) {
            toastErrorText.setAlpha(1.0f);
            toastErrorText.setVisibility(View.VISIBLE);
            toastErrorText.setText(message);
            toastHandler.removeCallbacksAndMessages(null);
            toastHandler.postDelayed(hideToastRunnable, timeoutMillis);
        }
    }

    /**
     * Cancels a timed hide and fades the toast out on the next message loop pass.
     */
    public void hideToastError() {
        if (toastErrorText != null) {
            toastHandler.removeCallbacksAndMessages(null);
            toastHandler.post(hideToastRunnable);
        }
    }

    /**
     * Releasing the player closes this screen.
     */
    @Override
    public void onPlayerReleased() {
        Logger.log("[LISTENER] onReleased");
        finish();
    }

    /**
     * Auto-hide respects the device setting for disabling it; when that setting is on, the bars
     * stay until hidden by the user.
     */
    private final Runnable hideBarsRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.log("[LISTENER] hideBarsRunnable");
            if (!AndroidVersion.isAutoHideDisabled()) {
                hideBars(true);
            }
        }
    };

    /**
     * Shows the second-screen button and stops its cycle. If the bars are hidden and not locked,
     * it restores layout-only system UI, slides toolbar and bottom bar in over 200 ms, recentres a
     * channel's bar, notifies PlaybackManager and optionally fades in controls. relayout schedules
     * auto-hide after 3.5 s.
     */
    public void showBars(boolean relayout, boolean setControlsVisibility) {
        Logger.log("[LISTENER] showBars hideAfterDelay:" + relayout + " showControls:" + setControlsVisibility);

        if (secondScreenButton != null) {
            ((ViewGroup)secondScreenButton.getParent()).setVisibility(View.VISIBLE);
            secondScreenHandler.removeCallbacks(secondScreenRunnable);
            Logger.log("[LISTENER] showAndHideSecondScreenButton remove");
        }

        if (!barsVisible && !barsLocked) {
            bottomBarLayout.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );

            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            // Both slides start offset by the view's height and end in place. setFillAfter keeps
            // that end state after the animation.
            TranslateAnimation topAnim = new TranslateAnimation(
                    0, 0, -getToolbar().getHeight(), 0
            );
            topAnim.setInterpolator(new DecelerateInterpolator());
            topAnim.setDuration(200);
            topAnim.setFillAfter(true);
            getToolbar().startAnimation(topAnim);

            TranslateAnimation bottomAnim = new TranslateAnimation(
                    0, 0, bottomBar.getHeight(), 0
            );
            bottomAnim.setInterpolator(new DecelerateInterpolator());
            bottomAnim.setDuration(200);
            bottomAnim.setFillAfter(true);
            bottomBarLayout.startAnimation(bottomAnim);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    barsVisible = true;
                    Log.d(TAG, "[LISTENERLISTENER] showBars:" + barsVisible);
                }
            }, topAnim.getDuration());

            if (playbackManager.isChannel()) {
                bottomBar.moveToItem(bottomBar.getItemFor(playbackManager), false);
            }

            playbackManager.onBarsShown();

            // Controls appear only when requested, when PlaybackManager has controls, and when no
            // overlay blocks them or the manager wants them shown anyway.
            if (setControlsVisibility && playbackManager.hasControls() &&
                    (playbackManager.getErrorOverlay().isHidden() || playbackManager.shouldShowControls())) {
                setControlsVisibility(true, true);
            }
        }
        if (relayout) {
            hideBarsHandler.postDelayed(hideBarsRunnable, 3500);
        }
    }

    public void hideBars(final boolean relayout) {
        // A pending second-screen callback URL makes this call consume it: the URL is cleared,
        // auto-hide is cancelled and the bars stay visible.
        if (AppConfig.getSecondScreenCallback().length() > 0) {
            Logger.log("[LISTENER] hideBars afc callback is set");
            AppConfig.clearSecondScreenCallback();

            hideBarsHandler.removeCallbacks(hideBarsRunnable);
            return;
        }

        // Hides the second-screen button and starts its show/hide cycle after the configured hide
        // seconds.
        if (secondScreenButton != null) {
            ((ViewGroup)secondScreenButton.getParent()).setVisibility(View.INVISIBLE);
            secondScreenHandler.postDelayed(secondScreenRunnable, AppConfig.getSecondScreenHideSeconds() * 1000);
            Logger.log("[LISTENER] showAndHideSecondScreenButton first postDelay:" + (AppConfig.getSecondScreenHideSeconds() * 1000));
        }

        // Bars stay while thumbnails are shown
        if (thumbnailRecyclerView.getVisibility() == View.VISIBLE) {
            return;
        }

        Logger.log("[LISTENER] hideBars hideSystemUI:" + relayout);

        // Before Lollipop the system UI flags are set at once. From Lollipop on they are set when
        // the toolbar slide ends. relayout picks full immersive mode or layout-only flags.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bottomBarLayout.setSystemUiVisibility(relayout ?
                    (View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                    :
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    ));
        }

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }

        if (barsVisible) {
            int translate = -getToolbar().getHeight();
            // Before KitKat the toolbar slides up by twice its height instead of once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                translate = -2 * getToolbar().getHeight();
            }
            TranslateAnimation topAnim = new TranslateAnimation(
                    0, 0, 0, translate
            );
            topAnim.setInterpolator(new AccelerateInterpolator());
            topAnim.setDuration(200);
            topAnim.setFillAfter(true);
            getToolbar().startAnimation(topAnim);

            topAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        bottomBarLayout.setSystemUiVisibility(relayout ?
                                (View.SYSTEM_UI_FLAG_LOW_PROFILE
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                                :
                                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                ));
                    }
                    // When the player is a minimized ChannelPlaybackState, the whole root layout
                    // is set GONE after the slide.
                    if ((PlaybackManager.getInstance().getPlayer() instanceof ChannelPlaybackState) &&
                            ((ChannelPlaybackState)PlaybackManager.getInstance().getPlayer()).isMinimized()) {
                        findViewById(R.id.playerRootLayout).setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            TranslateAnimation bottomAnim = new TranslateAnimation(
                    0, 0, 0, bottomBar.getHeight()
            );
            bottomAnim.setInterpolator(new AccelerateInterpolator());
            bottomAnim.setDuration(200);
            bottomAnim.setFillAfter(true);
            bottomBarLayout.startAnimation(bottomAnim);

            // After the 200 ms slide, the flag flips, PlaybackManager is told and bottom bar items
            // refresh.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    barsVisible = false;
                    Log.d(TAG, "[LISTENERLISTENER] hideBars:" + barsVisible);
                    playbackManager.onBarsHidden();
                    bottomBarAdapter.updateItems();
                }
            }, topAnim.getDuration());

            // The controls fade and the error toast hides right away, without waiting for the
            // slide.
            setControlsVisibility(false, true);
            hideToastError();
        }
    }

    /**
     * Fades only when fade is set and the visibility really changes. The view becomes VISIBLE
     * unless a blocking overlay is showing, so fading out still starts from a visible view.
     * Clickability always follows the requested state, so invisible buttons ignore taps.
     */
    private void setControlsVisibility(boolean visible, boolean fade) {
        boolean isVisible = playerControls.getVisibility() == View.VISIBLE;
        Logger.log("[LISTENER] setControlsVisibility visible:" + visible + " animate:" + fade + " nowVisible:" + isVisible);
        if (fade && (isVisible ^ visible)) {
            Logger.log("[LISTENER] setControlsVisibility animate");
            // With a blocking error overlay the controls stay INVISIBLE even while the alpha
            // animation runs.
            playerControls.setVisibility((playbackManager.getErrorOverlay().isHidden() || !playbackManager.getErrorOverlay().isBlocking()) ? View.VISIBLE : View.INVISIBLE);
            if (visible) {
                playPauseButton.setVisibility(playbackManager.canPause() ? View.VISIBLE : View.INVISIBLE);
            }

            ViewAnimator.animateAlpha(
                    playerControls,
                    300,
                    new AccelerateInterpolator(),
                    false,
                    true,
                    visible ? 0.0f : 1.0f,
                    visible ? 1.0f : 0.0f
            );
        } else {
            playerControls.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        playPauseButton.setClickable(visible);
        rewButton.setClickable(visible);
        ffButton.setClickable(visible);
    }

    @Override
    public void onSeek(long progress) {

    }

    @Override
    public void onPlayerEvent(int eventId, Bundle params) {
    }

    /**
     * After a restriction event the recycler drops its drawing cache and re-sets the adapter,
     * which rebinds every visible thumbnail.
     */
    @Subscribe
    public void onRestrictedEvent(RestrictedEvent event) {
        if (event != null) {
            if (thumbnailAdapter != null && thumbnailRecyclerView != null) {
                thumbnailRecyclerView.destroyDrawingCache();
                thumbnailRecyclerView.setAdapter(thumbnailAdapter);
            }
        }
    }

    /**
     * For channels the restriction check uses the EPG entry at the current position, for other
     * content the content itself, and null before playbackManager exists.
     */
    @Override
    public Restrictable getRestrictable() {
        if (playbackManager != null) {
            if (playbackManager.isChannel()) {
                return EpgRepository.getEpgAt(playbackManager.getChannelId(), playbackManager.getCurrentPosition());
            } else {
                return playbackManager.getContent();
            }
        }
        return null;
    }

    @Override
    protected boolean shouldHideActionBar() {
        return false;
    }

    /**
     * Only marks the popup when background playback is enabled, so onPause skips applyFinishState
     * until the next resume.
     */
    public void markPopupBackgroundPlayback() {
        if (Preferences.isBackgroundPlaybackEnabled()) {
            popupOpened = true;
        }
    }

    /**
     * Shows the bars with auto-hide if they are hidden before the base class runs its own check.
     */
    @Override
    public void onBarsCheck() {
        if (!barsVisible) {
            showBars(true, true);
        }
        super.onBarsCheck();
    }

    @Override
    public void toggleBars() {
        if (barsVisible) {
            hideBars(true);
        } else {
            showBars(true, true);
        }
    }

    /**
     * Playback state is saved with the activity state and restored into the PlaybackManager
     * singleton on recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        playbackManager.saveState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        PlaybackManager.getInstance().restoreState(savedInstanceState);
    }
}
