/*
 * Plays a live or time-shifted channel stream and drives its on-screen controls. onCreate reads
 * the channel id, delay, start time and watch-TV flag from the intent or saved state. onStart
 * registers on the EventBus, builds the channel drawer and EPG pager, and asks PlaybackManager to
 * start playback, showing a password dialog first for protected channels. PlaybackManager replies
 * through bus events: stream events set the video URI, EPG responses fill and position the pager,
 * and play-state events drive the view. A Handler hides the controls after a timeout, and touch
 * events push that timeout back.
 */
package tv.perception.android.aio.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.core.playback.PlaybackManager;
import com.elvedor.aio.logic.storage.AccountStore;
import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.logic.events.ActivityTouchEvent;
import com.elvedor.aio.logic.events.ChannelChangeEvent;
import com.elvedor.aio.logic.events.PlaybackCommandEvent;
import com.elvedor.aio.logic.events.PlaybackStopEvent;
import com.elvedor.aio.logic.events.TouchInteractionEvent;
import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.messages.player.PlayStateEvent;
import com.elvedor.aio.logic.messages.player.epg.ChannelStreamEvent;
import com.elvedor.aio.logic.api.epg.responses.EpgResponse;
import com.elvedor.aio.logic.messages.player.epg.ReplayStreamEvent;
import com.elvedor.aio.logic.util.Analytics;
import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.logic.util.Logger;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.logic.util.ShareUtils;
import com.elvedor.aio.webservices.perception.WebServiceException;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrScheduleMobileModel;
import com.devbrackets.android.exomedia.a.f;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.adapter.EPGDrawerAdapter;
import tv.perception.android.aio.ui.adapter.EpgPagerAdapter;
import tv.perception.android.aio.ui.fragment.dialogs.ActionDialog;
import tv.perception.android.aio.ui.fragment.dialogs.EditTextDialog;
import tv.perception.android.aio.ui.helpers.ChannelMenuHelper;
import tv.perception.android.aio.ui.listener.ChannelClickListener2;
import tv.perception.android.aio.ui.listeners.ReminderDialogListener;
import tv.perception.android.aio.ui.listener.TextDialogListener;

public class EpgPlayActivity2 extends BaseActivity {

    @BindView(R.id.videoView) EMVideoView2 videoView;
    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.btn_playPause) ImageButton btn_playPause;
    @BindView(R.id.btn_fastForward) ImageButton btn_fastForward;
    @BindView(R.id.btn_rewind) ImageButton btn_rewind;
    @BindView(R.id.drawerLayout) DrawerLayout drawerLayout;
    @BindView(R.id.rv) RecyclerView recyclerView;
    @BindView(R.id.msg_error) TextView msg_error;
    @BindView(R.id.epgBar) ViewPager epgBar;
    @BindView(R.id.exomedia_controls_button_container) LinearLayout exomedia_controls_button_container;
    @BindView(R.id.allSkiped) TextView allSkiped;

    private EpgPagerAdapter epgPagerAdapter;
    private EPGDrawerAdapter drawerAdapter;

    /**
     * The channel being shown; playLive and the skipped-channel check in onStart overwrite it.
     */
    private int contentId;
    /**
     * Offset behind live that is passed to loadStream; 0 marks live playback, and
     * onSaveInstanceState refreshes it from PlaybackManager.
     */
    private long contentDelay;
    private boolean isLive;
    /**
     * Epoch milliseconds at which the current playback began; the error handler advances it by the
     * player position so a reload resumes where it stopped.
     */
    private long startTimeStamp;
    /**
     * Each scheduleHide call creates a new handler/runnable pair, and the cancel calls below act
     * on whichever pair was stored last.
     */
    private Handler hideHandler;
    private Runnable hideRunnable;
    /**
     * Read from the intent only; when true, onStart avoids channels marked as skipped.
     */
    private boolean isWatchTv = false;


    /**
     * Puts the four extras that onCreate reads. The analytics play event is recorded when the
     * intent is built, whether or not it is ever started.
     */
    public static Intent newIntent(Context context, int contentId, long contentDelay, long startTimeStamp, boolean isWatchTv) {
        Intent intent = new Intent(context, EpgPlayActivity2.class);
        intent.putExtra("contentId", contentId);
        intent.putExtra("contentDelay", contentDelay);
        intent.putExtra("startTimeStamp", startTimeStamp);
        intent.putExtra("isWatchTv", isWatchTv);

        Analytics.getInstance().trackEvent("EPG", "Play", String.valueOf(contentId), 0);

        return intent;
    }

    /**
     * When videoView.b() is true, playback is paused through PlaybackManager and the play icon is
     * shown; otherwise playback resumes and the pause icon is shown.
     */
    @OnClick(R.id.btn_playPause) public void playPauseClick() {
        if (videoView.b()) {
            PlaybackManager.getInstance().pause(this);
            btn_playPause.setImageDrawable(getResources().getDrawable(R.drawable.exomedia_ic_play_arrow_white));
        } else {
            PlaybackManager.getInstance().resume(this);
            btn_playPause.setImageDrawable(getResources().getDrawable(R.drawable.exomedia_ic_pause_white));
        }
    }

    /**
     * The spinner stays visible until a stream event or completion hides it. PlaybackManager jumps
     * by 15, and a PlaybackCommandEvent with false is posted; rewindClick posts true instead.
     */
    @OnClick(R.id.btn_fastForward) public void fastForwardClick() {
        loading.setVisibility(View.VISIBLE);
        PlaybackManager.getInstance().fastForward(this, 15);
        EventBus.getDefault().post(new PlaybackCommandEvent(false));
    }

    @OnClick(R.id.btn_rewind) public void rewindClick() {
        loading.setVisibility(View.VISIBLE);
        PlaybackManager.getInstance().rewind(this, 15);
        EventBus.getDefault().post(new PlaybackCommandEvent(true));
    }

    /**
     * Single entry point for starting a stream: protected channels go through the password dialog,
     * and all others play at once with the same timestamp and delay.
     */
    private void startPlayback(int channelId, long timeStamp, long delay) {
        if (ChannelRepository.isPasswordProtected(channelId)) {
            askPasswordThenPlay(channelId, timeStamp, delay);
        } else {
            playNow(channelId, timeStamp, delay);
        }
    }

    /**
     * Switches to a channel at the live edge with delay 0 and start time now. isLive is set so the
     * error handler restarts live rather than resuming at an offset.
     */
    private void playLive(int channelId) {
        contentId = channelId;
        contentDelay = 0;
        isLive = true;
        startTimeStamp = System.currentTimeMillis();
        startPlayback(channelId, startTimeStamp, 0);
    }

    /**
     * Fills the toolbar item for the channel PlaybackManager currently holds, which can differ
     * from contentId after a channel switch.
     */
    private void showChannelMenu(MenuItem item) {
        int channelId = PlaybackManager.getInstance().getChannelId();
        ChannelMenuHelper.with(this).bindChannelItem(getPackageName(), channelId, item);
    }

    /**
     * Offers abort, reminder or record for the upcoming entry. The remaining time is the entry
     * start minus now; for example, a start 600000 ms ahead is formatted as a ten-minute duration.
     * Abort resumes the playback that the ChannelChangeEvent handler paused.
     */
    private void showNextProgramDialog(final EpgEntryMobileWithDescriptionModel entry) {
        final ActionDialog dialog = new ActionDialog();
        long remainingTime = entry.getStartTimestamp() - System.currentTimeMillis();
        String remainingString = DateFormatter.formatDuration(this, remainingTime);
        String contentText = String.format(getResources().getString(R.string.pl_next_program_start_in), remainingString);
        dialog.setup(
            R.string.title_next_program,
            contentText,
            R.string.action_abort,
            R.string.action_reminder,
            R.string.action_record,
            new ReminderDialogListener() {
                @Override
                public void onAbortClick() {
                    PlaybackManager.getInstance().resume(EpgPlayActivity2.this);
                }

                @Override
                public void onReminderClick() {
                    startActivity(AddReminderActivity.createIntent(EpgPlayActivity2.this, entry));
                }

                @Override
                public void onRecordClick() {
                    // The recording window is taken from the entry's own start and end timestamps
                    // on its channel.
                    PvrScheduleMobileModel schedule = new PvrScheduleMobileModel(
                        entry.getName(),
                        entry.getChannelId(),
                        entry.getStartTimestamp(),
                        entry.getEndTimestamp(),
                        null,
                        true,
                        true);
                    startActivity(AddScheduleActivity.createIntent(EpgPlayActivity2.this, schedule, 7575));
                }
            });

        dialog.show(getSupportFragmentManager(), "ShowDialog");
    }

    /**
     * Order matters: channel and timestamp are set on PlaybackManager before loadStream uses them.
     * The menu is invalidated so onCreateOptionsMenu re-reads the new channel's title.
     */
    private void playNow(int channelId, long timeStamp, long delay) {
        loading.setVisibility(View.VISIBLE);
        PlaybackManager.getInstance().setChannel(this, channelId);
        PlaybackManager.getInstance().setTimestamp(timeStamp);
        PlaybackManager.getInstance().loadStream(this, delay);
        invalidateOptionsMenu();
    }

    /**
     * Appends client, version and delay parameters to the stream URL. The delay is
     * PlaybackManager's delay divided by 1000 with integer division, so 90500 becomes delay=90.
     */
    private Uri buildVideoUri(String url) {
        String params = "&client=videojs&version=4.12&delay=" + PlaybackManager.getInstance().getDelay() / 1000;
        url = url.concat(params);
        return Uri.parse(url);
    }

    private void setupChannelList(int channelId) {
        // Tapping a drawer row closes the drawer if it is open, then plays that channel live.
        drawerAdapter = new EPGDrawerAdapter(this, channelId, new ChannelClickListener2() {
            @Override
            public void onChannelClick(int channelId) {
                if (drawerLayout.isDrawerOpen(Gravity.START))
                    drawerLayout.closeDrawer(Gravity.START);

                playLive(channelId);
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(drawerAdapter);
    }

    /**
     * The third argument is passed straight to playNow as its delay. The dialog cannot be
     * cancelled by back or outside taps, and its onCancel finishes the activity.
     */
    private void askPasswordThenPlay(final int channelId, final long timestamp, final long pauseImmediately) {
        final EditTextDialog dialog = new EditTextDialog();
        dialog.setup(
            R.string.title_password_required,
            R.string.msg_password_required_for_watch_content,
            R.string.action_confirm,
            R.string.action_exit,
            null,
            new TextDialogListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onTextEntered(String password) {
                    // The entered text is compared with the password stored for the account of the
                    // current session user.
                    String oldPass = new AccountStore(EpgPlayActivity2.this).getAccount(SessionManager.getInstance().getUserId()).getPassword();
                    // No stored password matches nothing. A wrong password leaves the dialog open.
                    if (AccountStore.matches(oldPass, password)) {
                        playNow(channelId, timestamp, pauseImmediately);
                        dialog.dismiss();
                    } else {
                        // A wrong entry is reported through handleError against the video view.
                        handleError(
                            EpgPlayActivity2.this,
                            new Exception(getResources().getString(R.string.msg_password_is_wrong)),
                            videoView, null);
                    }
                }
            });
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "PassSettingsDialog");
    }

    /**
     * Each call stores a new Handler and Runnable, so later cancellations reach only the most
     * recently posted hide. The delay is in milliseconds, as postDelayed takes it.
     */
    private void scheduleHide(int delay) {
        hideRunnable = new Runnable() {
            public void run() {
                hideControls();
            }
        };
        hideHandler = new Handler();
        hideHandler.postDelayed(hideRunnable, delay);
    }

    /**
     * The pager starts empty; its entries arrive with the EPG response event.
     */
    private void setupEpgBar() {
        epgPagerAdapter = new EpgPagerAdapter(getSupportFragmentManager());
        epgBar.setAdapter(epgPagerAdapter);
    }

    @Override
    public void retry() {

    }

    @Override
    public void onBackPressed() {
        // Back closes an open channel drawer first; only when the drawer is closed does it leave
        // the activity.
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        else
            super.onBackPressed();
    }

    /**
     * Attaches the prepared, error, touch and completion listeners. onStart calls this after
     * startPlayback.
     */
    private void setupVideoListeners() {
        videoView.setOnPreparedListener(new com.devbrackets.android.exomedia.a.d_2() {
            @Override
            public void o_() {
                videoView.c();
                btn_playPause.setImageDrawable(getResources().getDrawable(R.drawable.exomedia_ic_pause_white));
            }
        });
        Logger.log("ERRR", "mCurrentTimeStamp:" + startTimeStamp);
        Logger.log("ERRR", "videoView.getCurrentPosition:" + videoView.getCurrentPosition());
        // A player error reloads the stream instead of stopping: the spinner is shown, playback
        // restarts, and the controls are brought up.
        videoView.setOnErrorListener(new com.devbrackets.android.exomedia.a.c_2() {
            @Override
            public boolean a() {
                Logger.log("ERRR", "errorr");
                Logger.log("ERRR", "progress show");
                loading.setVisibility(View.VISIBLE);
                Logger.log("ERRR", "updateManagerAndLock");
                Logger.log("ERRR", "mCurrentTimeStamp:" + startTimeStamp);
                Logger.log("ERRR", "videoView.getCurrentPosition:" + videoView.getCurrentPosition());
                Long tsLong = System.currentTimeMillis();

                // Live playback restarts at the current time with no delay.
                if (isLive) {
                    startPlayback(PlaybackManager.getInstance().getChannelId(), tsLong, 0);
                } else {
                    // This resumes where playback stopped. For example, startTimeStamp 1000000 and
                    // position 30000 resume at 1030000 with a delay of now - 1030000.
                    // startTimeStamp is first advanced to that resume point.
                    startTimeStamp = startTimeStamp + videoView.getCurrentPosition();
                    startPlayback(PlaybackManager.getInstance().getChannelId(), startTimeStamp, tsLong - startTimeStamp);
                }
                showControls();
                return false;
            }
        });

        // Methods a and b look up the previous and next channel, and c toggles the controls.
        videoView.setOnVideoTouchListener(new f() {
            @Override
            public void a() {
                final int currentChannel = PlaybackManager.getInstance().getChannelId();
                // The repository lookup runs in doInBackground, and onPostExecute switches channel
                // on the main thread.
                new AsyncTask<Void, Void, Integer>() {
                    protected Integer doInBackground(Void ... params) {
                        return ChannelRepository.getPreviousChannelId(currentChannel);
                    }

                    protected void onPostExecute(Integer channelId) {
                        // When the lookup returns the current id, nothing is replayed.
                        if (channelId != currentChannel) {
                            playLive(channelId);
                            showControls();
                        }
                    }
                }.execute();
            }

            @Override
            public void b() {
                final int currentChannel = PlaybackManager.getInstance().getChannelId();
                new AsyncTask<Void, Void, Integer>() {
                    protected Integer doInBackground(Void ... params) {
                        return ChannelRepository.getNextChannelId(currentChannel);
                    }

                    protected void onPostExecute(Integer channelId) {
                        if (channelId != currentChannel) {
                            playLive(channelId);
                            showControls();
                        }
                    }
                }.execute();
            }

            @Override
            public void c() {
                // The EPG bar's visibility stands for the visibility of all the controls.
                if (epgBar.getVisibility() == View.VISIBLE)
                    hideControls();
                else
                    showControls();
            }
        });
        // On completion the spinner is hidden.
        videoView.setOnCompletionListener(new com.devbrackets.android.exomedia.a.b_2() {
            @Override
            public void a() {
                Logger.log("ERRR", "progress hide");
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The link combines the current channel id with startTimeStamp, so after an error-driven
     * resume it points at the advanced time.
     */
    private void shareEpg() {
        String channelTitle = ChannelRepository.getChannelName(PlaybackManager.getInstance().getChannelId());
        String prefix = "https://tv.provider.example/tv/epg";
        String link = prefix + "/" + PlaybackManager.getInstance().getChannelId() + "/time/" + startTimeStamp + "/play";
        ShareUtils.share(this, link, channelTitle);
    }

    /**
     * If the bar is visible, it slides down by its own height over 300 ms. Only when the animation
     * ends are the bar, toolbar and playback buttons set to GONE. Does nothing if the bar is
     * already hidden.
     */
    private void hideControls() {
        if (epgBar.getVisibility() == View.VISIBLE) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(300);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

            Animator animator1 = ObjectAnimator.ofFloat(epgBar, "translationY", epgBar.getHeight());
            animatorSet.playTogether(animator1);

            animatorSet.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animator) {
                }

                public void onAnimationEnd(Animator animator) {
                    epgBar.setVisibility(View.GONE);
                    toolbar.setVisibility(View.GONE);
                    btn_fastForward.setVisibility(View.GONE);
                    btn_playPause.setVisibility(View.GONE);
                    btn_rewind.setVisibility(View.GONE);
                }

                public void onAnimationCancel(Animator animator) {
                }

                public void onAnimationRepeat(Animator animator) {
                }
            });

            animatorSet.start();
        }
    }

    /**
     * If the bar is hidden, the pending hide is cancelled and all controls become visible as the
     * slide-up starts. A new hide is then scheduled 5000 ms later, so the controls vanish after 5
     * s unless a touch reschedules it.
     */
    private void showControls() {
        if (epgBar.getVisibility() != View.VISIBLE) {
            if (hideHandler != null && hideRunnable != null)
                hideHandler.removeCallbacks(hideRunnable);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(300);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

            Animator animator1 = ObjectAnimator.ofFloat(epgBar, "translationY", 0);
            animatorSet.playTogether(animator1);

            animatorSet.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animator) {
                    epgBar.setVisibility(View.VISIBLE);
                    toolbar.setVisibility(View.VISIBLE);
                    btn_fastForward.setVisibility(View.VISIBLE);
                    btn_playPause.setVisibility(View.VISIBLE);
                    btn_rewind.setVisibility(View.VISIBLE);
                    scheduleHide(5000);
                }

                public void onAnimationEnd(Animator animator) {

                }

                public void onAnimationCancel(Animator animator) {
                }

                public void onAnimationRepeat(Animator animator) {
                }
            });

            animatorSet.start();
        }
    }

    /**
     * Intent extras are read only on first creation; after recreation the saved state is used.
     * contentId defaults to 17 either way, and isWatchTv is read only from the intent.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epg_play);
        ButterKnife.bind(this);


        if (savedInstanceState == null) {
            contentId = getIntent().getIntExtra("contentId", 17);
            contentDelay = getIntent().getLongExtra("contentDelay", 0);
            startTimeStamp = getIntent().getLongExtra("startTimeStamp", 0);
            isWatchTv = getIntent().getBooleanExtra("isWatchTv", false);
        } else {
            contentId = savedInstanceState.getInt("contentId", 17);
            contentDelay = savedInstanceState.getLong("contentDelay", 0);

            isLive = savedInstanceState.getBoolean("isLive", false);
            startTimeStamp = savedInstanceState.getLong("startTimeStamp", 0);
        }

        // isLive is derived from contentDelay whichever branch ran: a delay of 0 means live.
        isLive = (contentDelay == 0);
    }

    /**
     * The title and the channel item both follow PlaybackManager's channel; invalidateOptionsMenu
     * in playNow reruns this method.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        setTitle(ChannelRepository.getChannelName(PlaybackManager.getInstance().getChannelId()));
        getMenuInflater().inflate(R.menu.menu_epg_play, menu);
        showChannelMenu(menu.findItem(R.id.action_channel));
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityTouchEvent event) {
        // Schedule another hide of the controls in 15 seconds
        if (hideHandler != null && hideRunnable != null) {
            hideHandler.removeCallbacks(hideRunnable);
            scheduleHide(15000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlaybackStopEvent event) {
        // Stopping playback cancels the pending hide without scheduling another, so the controls
        // keep their current state.
        if (hideHandler != null && hideRunnable != null) {
            hideHandler.removeCallbacks(hideRunnable);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TouchInteractionEvent event) {
        // Handled like ActivityTouchEvent: a pending hide is pushed back to 15000 ms. Nothing is
        // scheduled if no hide has been set up yet.
        if (hideHandler != null && hideRunnable != null) {
            hideHandler.removeCallbacks(hideRunnable);
            scheduleHide(15000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChannelChangeEvent event) {
        // Playback is paused before the next-program dialog appears, and that dialog's abort
        // resumes it.
        PlaybackManager.getInstance().pause(this);
        showNextProgramDialog(event.getEntry());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        event.getException().printStackTrace();
        // For both stream error types, the exception is cast to WebServiceException and its
        // message is shown only when its code is 6. Any other type or code only prints the stack
        // trace.
        switch (event.getType()) {
            case 1000002:
                WebServiceException ex2 = (WebServiceException) event.getException();
                if (ex2.getCode() == 6)
                    msg_error.setText(ex2.getMessage());
                break;
            case 1000003:
                WebServiceException ex3 = (WebServiceException) event.getException();
                if (ex3.getCode() == 6)
                    msg_error.setText(ex3.getMessage());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        // Dispatches by type, and each case casts the event to the class that matches that type.
        switch (event.getType()) {
            case 10001:
                EpgResponse epgEvent = (EpgResponse) event;
                long timeStamp = PlaybackManager.getInstance().getTimestamp();
                List<EpgEntryMobileWithDescriptionModel> entries = epgEvent.getEpg().getEntries();
                // activeItem counts the entries before the match; if none matches, it ends at
                // entries.size().
                int activeItem = 0;
                // With a known timestamp, the entry containing it is picked (start inclusive, end
                // exclusive) and the timestamp is kept. With 0, the entry airing now is picked
                // (both ends inclusive) and the timestamp moves to that entry's start. For
                // example, with entries 10:00–11:00 and 11:00–12:00 and now 11:30, activeItem is 1
                // and the timestamp becomes 11:00.
                if (timeStamp != 0) {
                    for (EpgEntryMobileWithDescriptionModel entry : entries) {
                        if (timeStamp >= entry.getStartTimestamp() && timeStamp < entry.getEndTimestamp()) {
                            PlaybackManager.getInstance().setTimestamp(timeStamp);
                            break;
                        }
                        activeItem++;
                    }
                } else {
                    long now = System.currentTimeMillis();
                    for (EpgEntryMobileWithDescriptionModel entry : entries) {
                        if (entry.getStartTimestamp() <= now && now <= entry.getEndTimestamp()) {
                            PlaybackManager.getInstance().setTimestamp(entry.getStartTimestamp());
                            break;
                        }
                        activeItem++;
                    }
                }
                epgPagerAdapter.setEntries(epgEvent.getEpg().getEntries());
                epgBar.setCurrentItem(activeItem);
                break;

            case 1000002:
                // Replay and live URLs both go through buildVideoUri, which adds the current
                // delay.
                videoView.setVideoURI(buildVideoUri(((ReplayStreamEvent) event).getUrl()));
                loading.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                break;

            case 1000003:
                videoView.setVideoURI(buildVideoUri(((ChannelStreamEvent) event).getUrl()));
                loading.setVisibility(View.GONE);
                break;

            case 1000005:
                // Paused states call videoView.d(), and all others call videoView.c().
                if (((PlayStateEvent) event).isPaused())
                    videoView.d();
                else
                    videoView.c();
                break;
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the handled ids; any other id falls through to the superclass result.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_share:
                shareEpg();
                break;
            case R.id.action_category:
                drawerLayout.openDrawer(Gravity.START);
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    protected void onPause() {
        // When videoView.b() is true, playback is paused through PlaybackManager and the play icon
        // is shown, so the button matches on return.
        if (videoView != null && videoView.b()) {
            PlaybackManager.getInstance().pause(this);
            btn_playPause.setImageDrawable(getResources().getDrawable(R.drawable.exomedia_ic_play_arrow_white));
        }
        super.onPause();
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // contentDelay is refreshed from PlaybackManager, so a recreated activity restarts with
        // the current delay rather than the launch delay.
        contentDelay = PlaybackManager.getInstance().getDelay();
        outState.putInt("contentId", contentId);
        outState.putLong("contentDelay", contentDelay);
        outState.putBoolean("isLive", isLive);
        outState.putLong("startTimeStamp", startTimeStamp);
    }

    protected void onStart() {
        // Registration comes before startPlayback, so events posted in reply to it find this
        // subscriber.
        EventBus.getDefault().register(this);
        super.onStart();

        setupToolbar();

        // In watch-TV mode with every channel skipped, the controls are replaced by a message and
        // nothing plays. Otherwise a skipped start channel is replaced by the next one.
        if (isWatchTv && ChannelRepository.areAllChannelsSkipped()) {
            exomedia_controls_button_container.setVisibility(View.GONE);
            allSkiped.setVisibility(View.VISIBLE);
        } else {
            if (isWatchTv && ChannelRepository.isChannelSkipped(contentId))
                contentId = ChannelRepository.getNextChannelId(contentId);

            setupChannelList(contentId);
            // The pager adapter must exist before an EPG response arrives, because that handler
            // calls setEntries on it.
            setupEpgBar();
            startPlayback(contentId, startTimeStamp, contentDelay);
            setupVideoListeners();
            // The controls start visible and hide after 5000 ms.
            scheduleHide(5000);
        }
    }

    protected void onStop() {
        super.onStop();

        // Unregistering pairs with the register call in onStart, so no bus events reach the
        // stopped activity.
        EventBus.getDefault().unregister(this);
    }
}
