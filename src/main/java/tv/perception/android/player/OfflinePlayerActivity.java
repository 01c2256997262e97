/*
 * Plays a downloaded asset full-screen from the local URI that DownloadService gives. It starts at
 * the saved resume position and saves the position again whenever the player is released.
 * Lifecycle callbacks build the PlayerCore through initPlayer and tear it down through
 * releasePlayer; u.a decides whether that pairing runs in onStart/onStop or in onResume/onPause.
 * Player state callbacks start a one-second Handler loop that moves the seek bar and the clock
 * text, and dragging the seek bar pauses both that loop and the player. Taps slide the toolbar and
 * time-line controls in or out, and a delayed task hides them again.
 */
package tv.perception.android.player;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.myexoplayer.AspectRatioFrameLayout;
import com.google.android.myexoplayer.h.u;

import tv.perception.android.App;
import tv.perception.android.BaseActivity;
import tv.perception.android.R;
import tv.perception.android.analytics.Analytics;
import tv.perception.android.analytics.AnalyticsEvent;
import tv.perception.android.helper.AppInfo;
import tv.perception.android.helper.ColorHelper;
import tv.perception.android.helper.DeviceMetrics;
import tv.perception.android.helper.Logger;
import tv.perception.android.helper.TimeFormatter;
import tv.perception.android.player.engine.core.PlayerCore;
import tv.perception.android.player.engine.core.UrlPlayerSource;
import tv.perception.android.vod.download.DownloadService;

/**
 * All listeners registered in onCreate point back at this one instance, so every surface, click,
 * touch, seek-bar, player and playerSetup callback lands in the methods below.
 */
public class OfflinePlayerActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener, com.google.android.myexoplayer.a.b_2.b_3, PlayerCore.PlayerListener {

    /**
     * Only hideControlsTask is posted here, so the removeCallbacks calls in hideControls and
     * onStartTrackingTouch cancel exactly the pending auto-hide.
     */
    private Handler hideHandler = new Handler();
    private PlayerCore player;
    private View controlsView;
    private ImageView playPauseButton;
    private ImageView rewindButton;
    private ImageView fastForwardButton;
    private TextView totalTimeText;
    private TextView currentTimeText;
    private SeekBar timeLine;
    /**
     * Kept apart from hideHandler so that stopping the progress loop never cancels a pending
     * auto-hide, or the other way round.
     */
    private Handler progressHandler = new Handler();
    private View timeLineSection;
    /**
     * Flips only 200 ms after a show or hide animation starts, so a tap during a slide still sees
     * the old value.
     */
    private boolean controlsVisible = false;
    /**
     * Reposts itself every second while a player exists; the seek bar counts whole seconds, so a
     * position of 83500 ms sets progress 83. Once releasePlayer nulls the player, the next run
     * does not repost and the loop ends.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                currentTimeText.setText(TimeFormatter.format(player.getPosition(), false));
                timeLine.setProgress((int) (player.getPosition() / 1000));

                progressHandler.postDelayed(progressUpdater, 1000);
            }
        }
    };
    private TextView titleText;
    private Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            hideControls();
        }
    };

    /**
     * Milliseconds; loaded in onCreate, overwritten from the player in releasePlayer, and passed
     * to seekTo before every prepare.
     */
    private long resumePosition;

    private com.google.android.myexoplayer.a.b_2 playerSetup;
    private SurfaceView surfaceView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content is set, so this precedes
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= 21) {  //We always want an immersive experience when in the player
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.black));
        }

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.activity_offline_player);
        setupToolbar();
        getToolbar().setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        // The video frame is inflated apart from the layout and wrapped in a new FrameLayout with
        // id play_view. That wrapper is inserted at index 0 of the content view so it draws
        // beneath the toolbar and controls; any earlier play_view is removed first so only one
        // remains.
        videoFrame = (AspectRatioFrameLayout) LayoutInflater.from(App.getContext()).inflate(R.layout.player_exoplayer, null);
        surfaceView = (SurfaceView) videoFrame.findViewById(R.id.surface_view);
        surfaceView.getHolder().addCallback(this);

        ColorHelper.makeTransparent(videoFrame);

        ViewGroup groupView = ColorHelper.getContentView(this);

        if (groupView.findViewById(R.id.play_view) != null) {
            groupView.removeView(groupView.findViewById(R.id.play_view));
        }

        FrameLayout target = new FrameLayout(this);
        target.addView(videoFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        target.setId(R.id.play_view);
        groupView.addView(target, 0);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        titleText = (TextView) findViewById(R.id.titleText);
        titleText.setText(DownloadService.getAssetName(getApplicationContext()));

        // Read once here; later lifecycle rebuilds use the value that releasePlayer keeps updated
        // instead of reading DownloadService again.
        resumePosition = DownloadService.getResumePosition(getApplicationContext());

        controlsView = findViewById(R.id.playerControls);
        playPauseButton = (ImageView) findViewById(R.id.playPauseButton);
        rewindButton = (ImageView) findViewById(R.id.rewButton);
        fastForwardButton = (ImageView) findViewById(R.id.ffButton);
        totalTimeText = (TextView) findViewById(R.id.total_time);
        currentTimeText = (TextView) findViewById(R.id.play_time);
        timeLine = (SeekBar) findViewById(R.id.timeLine);
        timeLineSection = findViewById(R.id.time_line_section);

        timeLine.setOnSeekBarChangeListener(this);
        playPauseButton.setOnClickListener(this);
        rewindButton.setOnClickListener(this);
        fastForwardButton.setOnClickListener(this);

        surfaceView.getHolder().addCallback(this);

        // Touches on the whole content view go through this detector in onTouch, which turns
        // single taps into show or hide of the controls.
        gestureDetector = new GestureDetectorCompat(this, gestureListener);

        ColorHelper.getContentView(this).setOnTouchListener(this);

        ColorHelper.getContentView(this).setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // XOR with the previous flags gives the bits that changed. For example, last =
                // HIDE_NAVIGATION|FULLSCREEN and new = 0 gives a diff containing HIDE_NAVIGATION
                // while new lacks it, so showControls runs when the system bars come back.
                int diff = lastSystemUiVisibility ^ visibility;
                lastSystemUiVisibility = visibility;

                if ((diff & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0) {
                    if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                        showControls();
                    }
                }
            }
        });

        // Built with this as both context and callback; a() is called here and b() in onDestroy,
        // so the two calls pair across the activity's life.
        playerSetup = new com.google.android.myexoplayer.a.b_2(this, this);
        playerSetup.a();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reapplies the last known video size so the frame refits the new screen dimensions; the
        // rotation argument is passed as 0.
        onVideoSizeChanged(this.videoWidth, this.videoHeight, 0, this.videoPixelRatio);
    }

    @Override
    public void onStart() {
        super.onStart();

        // When u.a is above 23 the player is built here and released in onStop; otherwise onResume
        // and onPause do it. onResume also rebuilds whenever the player is null, so a player
        // released in onStop is restored either way.
        if (u.a > 23) {
            restorePlayer();
        }
        // Analytics failures are caught and only logged, so they cannot stop the activity from
        // starting.
        try {
            App.sendGaEvent(R.string.GaDownload, R.string.GaDownloadWatch, "AssetId:" + DownloadService.getAssetId(this) + " AssetName:" + DownloadService.getAssetName(this), 0L, true);
            Analytics.track(AnalyticsEvent.Download_watch, "AssetId:" + DownloadService.getAssetId(this) + " AssetName:" + DownloadService.getAssetName(this));
        } catch (Exception e) {
            Logger.log("OfflinePlayer", e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if ((u.a <= 23 || player == null)) {
            restorePlayer();
        }
    }

    private void restorePlayer() {
        // A new player starts paused; an existing one is just paused. Either way the controls are
        // shown so the user can press play.
        if (player == null) {
            initPlayer(false);
        } else {
            player.setPlayWhenReady(false);
        }

        showControls();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (u.a <= 23) {
            suspendPlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        progressHandler.removeCallbacks(progressUpdater);

        if (u.a > 23) {
            suspendPlayer();
        }
    }

    private void suspendPlayer() {
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releasePlayer does nothing if the player was already released in onPause or onStop, so
        // calling it again here is harmless.
        playerSetup.b();
        releasePlayer();
    }

    // playerSetup callbacks
    @Override
    public void a(com.google.android.myexoplayer.a.a_2 source) {
        // Rebuilds the player around the same source. It keeps the play-when-ready and playing
        // flags, releases (which saves the position), reinitialises at that position and restores
        // play-when-ready. Without an existing player nothing happens.
        if (player != null) {
            boolean autoPlay = player.getPlayWhenReady();
            boolean wasPlaying = player.isPlaying();
            releasePlayer();
            initPlayer(wasPlaying);
            player.setPlayWhenReady(autoPlay);
        }
    }

    // Internal methods
    private PlayerCore.PlayerSource buildSource() {
        // The user agent comes from u.a with the app name, and the source always points at
        // DownloadService's download URI, so only the downloaded asset is played here.
        String userAgent = u.a(this, AppInfo.getApplicationName());
        return new UrlPlayerSource(this, userAgent, DownloadService.getDownloadUri().toString());
    }

    private boolean pendingStart;
    private AspectRatioFrameLayout videoFrame;

    /**
     * The PlayerCore is created only when absent, so a call on an existing player just seeks,
     * prepares and reattaches the surface. surfaceCreated also attaches the surface if it appears
     * later.
     */
    private void initPlayer(boolean autoPlay) {
        if (player == null) {
            player = new PlayerCore(buildSource());
            player.addListener(this);
        }

        // Seeking before prepare makes playback begin at the saved point rather than at zero.
        player.seekTo(resumePosition);
        pendingStart = true;
        if (pendingStart) {
            player.prepare();
            pendingStart = false;
        }
        player.setSurface(surfaceView.getHolder().getSurface());
        // restorePlayer passes false, so after a lifecycle rebuild the user has to start playback.
        player.setAutoStart(autoPlay);
    }

    private void releasePlayer() {
        if (player != null) {
            // The position is stored both in the field and in DownloadService, so the next
            // initPlayer and the next launch both resume there. Nulling player afterwards makes
            // progressUpdater and the surface callbacks skip their work.
            this.resumePosition = player.getPosition();
            DownloadService.saveResumePosition(getApplicationContext(), resumePosition);
            player.release();
            player = null;
        }
    }

    private void showControls() {
        if (!controlsVisible) {
            // Layout flags without the hide flags bring the system bars back while keeping content
            // laid out beneath them.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT < 16) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            // The toolbar slides down from one toolbar height above and the time-line section
            // slides up from its own height below, each over 200 ms. fillAfter keeps both at their
            // final positions.
            TranslateAnimation movementAnimation = new TranslateAnimation(0, 0, -getToolbar().getHeight(), 0);
            movementAnimation.setInterpolator(new DecelerateInterpolator());
            movementAnimation.setDuration(200);
            movementAnimation.setFillAfter(true);
            getToolbar().startAnimation(movementAnimation);

            movementAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The 3.5-second auto-hide starts only once the toolbar has finished sliding
                    // in.
                    hideHandler.postDelayed(hideControlsTask, 3500);

                    controlsView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            TranslateAnimation movementAnimation2 = new TranslateAnimation(0, 0, timeLineSection.getHeight(), 0);
            movementAnimation2.setInterpolator(new AccelerateInterpolator());
            movementAnimation2.setDuration(200);
            movementAnimation2.setFillAfter(true);
            timeLineSection.startAnimation(movementAnimation2);

            // controlsVisible is set after the same 200 ms, so the guard above blocks a second
            // show started during the slide.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    controlsVisible = true;
                }
            }, 200);
        }
    }

    private void hideControls() {
        // Cancels any pending auto-hide first, so a hide triggered by a tap is not repeated 3.5 s
        // later.
        hideHandler.removeCallbacks(hideControlsTask);

        final View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT < 16) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }

        if (controlsVisible) {
            // Below SDK 19 the toolbar travels twice its height; a 56 px toolbar moves to -112.
            int value = -getToolbar().getHeight();
            if (Build.VERSION.SDK_INT < 19) {
                value = value * 2;
            }
            TranslateAnimation movementAnimation = new TranslateAnimation(0, 0, 0, value);
            movementAnimation.setInterpolator(new AccelerateInterpolator());
            movementAnimation.setDuration(200);
            movementAnimation.setFillAfter(true);
            getToolbar().startAnimation(movementAnimation);

            movementAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // On SDK 21 and above the system bars are hidden once the toolbar is gone; the
                    // visibility listener from onCreate shows the controls again when navigation
                    // returns.
                    if (Build.VERSION.SDK_INT >= 21) {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }

                    // INVISIBLE rather than GONE keeps the controls' layout space, so the views
                    // around them do not shift.
                    controlsView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            TranslateAnimation movementAnimation2 = new TranslateAnimation(0, 0, 0, timeLineSection.getHeight());
            movementAnimation2.setInterpolator(new DecelerateInterpolator());
            movementAnimation2.setDuration(200);
            movementAnimation2.setFillAfter(true);
            timeLineSection.startAnimation(movementAnimation2);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    controlsVisible = false;
                }
            }, 200);
        }
    }

    @Override
    protected boolean isImmersiveMode() {
        return false;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Firsttime
        if (firstPlayback && playbackState == 3) {
            // On the first state 3, the duration fills the total label and the seek-bar maximum in
            // seconds (5400000 ms gives max 5400). The clock starts from resumePosition.
            totalTimeText.setText(TimeFormatter.format(player.getDuration(), false));
            timeLine.setMax((int) (player.getDuration() / 1000));
            currentTimeText.setText(TimeFormatter.format(resumePosition, false));
            timeLine.setProgress((int) (resumePosition / 1000));

            progressHandler.postDelayed(progressUpdater, 1000);
            firstPlayback = false;
        } else if (playbackState == 3) {
            // Removing before posting keeps a single copy of the loop running when state 3 is
            // reported again.
            progressHandler.removeCallbacks(progressUpdater);
            progressHandler.postDelayed(progressUpdater, 1000);
        }

        // Stops the once-per-second updater until the player is ready again.
        if (playbackState == 2) {
            progressHandler.removeCallbacks(progressUpdater);
        }
    }

    private boolean firstPlayback = true;
    /**
     * Recorded when a drag starts, so the drag's end resumes playback only if it was playing
     * before.
     */
    private boolean playingBeforeSeek;

    @Override
    public void onPlayerError(Exception error) {
    }

    @Override
    public void onPlayerEvent(int type, Bundle bundle) {
    }

    /**
     * Last reported video size, kept so onConfigurationChanged can refit the frame after rotation.
     */
    private float videoPixelRatio;
    private int videoWidth;
    private int videoHeight;

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        Logger.log("[EXO] onVideoSizeChanged width=" + width + " height=" + height + " ratio=" + videoPixelRatio);
        // Ratio is width times pixel ratio over height, falling back to 1 when height is 0 to
        // avoid dividing by zero. For example, 720x576 with pixel ratio 1.4222 gives 1024/576,
        // about 1.78.
        videoFrame.setAspectRatio(height == 0 ? 1 : (width * pixelWidthHeightRatio) / height);
        videoWidth = width;
        videoHeight = height;
        videoPixelRatio = pixelWidthHeightRatio;

        // Sizes are set explicitly only for positive dimensions and an attached frame. On a
        // 1920x1080 area (1.78), a 4:3 video (1.33) counts as wider content, giving height 1080
        // and width 1440. A 2.39 video gives width 1920 and height 803.
        if (width > 0 && height > 0 && videoFrame != null && videoFrame.getParent() != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoFrame.getLayoutParams();
            float videoAspectRatio = ((float) width / (float) height) * videoPixelRatio;
            float contentAspectRatio = (float) getVideoAreaWidth() / getVideoAreaHeight();
            if (contentAspectRatio > videoAspectRatio) { // Content is "wider"
                layoutParams.height = getVideoAreaHeight();
                layoutParams.width = (int) (layoutParams.height * videoAspectRatio);
            } else { // Content is "taller"
                layoutParams.width = getVideoAreaWidth();
                layoutParams.height = (int) (layoutParams.width / videoAspectRatio);
            }

            videoFrame.requestLayout();
        }
    }

    /**
     * Uses the full screen height when the parent's own params are MATCH_PARENT, otherwise the
     * parent's height minus vertical padding. The caller checks that the parent is non-null.
     */
    private int getVideoAreaHeight() {
        ViewGroup.LayoutParams layoutParams = ((ViewGroup) videoFrame.getParent()).getLayoutParams();

        if (layoutParams instanceof FrameLayout.LayoutParams && ((FrameLayout.LayoutParams) layoutParams).height == ViewGroup.LayoutParams.MATCH_PARENT) {
            return DeviceMetrics.getScreenHeight(true);
        } else {
            ViewGroup parent = (ViewGroup) videoFrame.getParent();
            return parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
        }
    }

    /**
     * Same rule as getVideoAreaHeight for width: full screen width for a MATCH_PARENT parent,
     * otherwise the parent's width minus horizontal padding.
     */
    private int getVideoAreaWidth() {
        ViewGroup.LayoutParams layoutParams = ((ViewGroup) videoFrame.getParent()).getLayoutParams();

        if (layoutParams instanceof FrameLayout.LayoutParams && ((FrameLayout.LayoutParams) layoutParams).width == ViewGroup.LayoutParams.MATCH_PARENT) {
            return DeviceMetrics.getScreenWidth(true);
        } else {
            ViewGroup parent = (ViewGroup) videoFrame.getParent();
            return parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Attaches a surface created after the player, since initPlayer may run before the surface
        // exists.
        if (player != null) {
            player.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches the surface as it goes away, so the player stops rendering into it.
        if (player != null) {
            player.clearSurface();
        }
    }

    ////// Gesture handling /////
    private GestureDetectorCompat gestureDetector;
    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        // Returning true on down is what lets the detector go on to report the single tap.
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (controlsVisible) {
                hideControls();
            } else {
                showControls();
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };
    private int lastSystemUiVisibility;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Skips move 15000 ms from the current position in either direction.
            case R.id.ffButton:
                long position = player.getPosition();
                player.seekTo(position + 15000);
                break;
            case R.id.rewButton:
                long position2 = player.getPosition();
                player.seekTo(position2 - 15000);
                break;
            case R.id.playPauseButton:
                // Toggles the underlying player directly and swaps the icon to the action the next
                // press will take.
                if (player.getPlayer().isPlaying()) {
                    player.getPlayer().pause();
                    playPauseButton.setImageResource(R.drawable.button_player_play);
                } else {
                    player.getPlayer().start();
                    playPauseButton.setImageResource(R.drawable.button_player_pause);
                }
                break;
            case R.id.timeLine:
                player.seekTo(timeLine.getProgress() * 1000);
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector always sees the event, and the touch counts as consumed if either it or the
        // activity's own handling took it.
        boolean result = gestureDetector.onTouchEvent(event);

        return super.onTouchEvent(event) || result;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // While paused, the clock follows the thumb; during playback progressUpdater sets it
        // instead. Progress is in seconds, so 90 is formatted as 90000 ms.
        if (!player.getPlayer().isPlaying()) {
            currentTimeText.setText(TimeFormatter.format(progress * 1000, false));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pauses playback and stops both timers so neither moves the thumb or hides the controls
        // under the user's finger.
        playingBeforeSeek = player.getPlayer().isPlaying();
        player.getPlayer().pause();
        hideHandler.removeCallbacks(hideControlsTask);
        progressHandler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBarView) {
        // Seeks to thumb seconds times 1000, resumes only if playing before the drag, then
        // restarts both timers.
        player.seekTo(timeLine.getProgress() * 1000);
        if (playingBeforeSeek) {
            player.getPlayer().start();
        }

        currentTimeText.setText(TimeFormatter.format(player.getPosition(), false));

        hideHandler.postDelayed(hideControlsTask, 3500);
        progressHandler.postDelayed(progressUpdater, 1000);
    }
}
