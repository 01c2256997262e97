/*
 * Shows one program-guide entry as a page with its title, start and end times and a seek bar, and
 * lets the user replay it from a chosen point. onCreateView reads the entry's start, end and
 * bookmarks from the arguments. updateProgress then sets up the seek bar from the playback
 * manager's current start and pause offset. Dragging the bar posts a stop event, and releasing it
 * asks the playback manager to play from an offset measured back from now. Vertical drag distance
 * picks a scrub step that limits how often the thumb may move. Playback command and position
 * events from the bus also move the bar, so the fragment stays registered from onAttach to
 * onDetach.
 */
package tv.perception.android.aio.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvedor.aio.logic.events.ActivityTouchEvent;
import com.elvedor.aio.logic.events.ChannelChangeEvent;
import com.elvedor.aio.logic.events.PlaybackCommandEvent;
import com.elvedor.aio.logic.events.PlaybackPositionEvent;
import com.elvedor.aio.logic.events.PlaybackStopEvent;
import com.elvedor.aio.logic.events.TouchInteractionEvent;
import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.logic.core.playback.PlaybackManager;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiBookmarkModel;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;

import java.security.NoSuchAlgorithmException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.widget.EventTextSeekBar;

public class EpgBarPageFragment extends BaseFragment {
    private View                                rootView;
    private String                              title;
    private long                                startTime;
    private long                                endTime;
    private ApiBookmarkModel[]                  bookmarks;
    private EpgEntryMobileWithDescriptionModel  epgEntry;
    /**
     * Scrub step set by vertical drag distance, one of 0, 30, 100 or 250. onProgressChanged also
     * uses it as the least number of milliseconds between two accepted thumb moves.
     */
    private int                                 scrubStep;
    /**
     * Wall-clock time at which the current scrub wait began; 0 means no wait is running.
     */
    private long                                scrubStartTime;
    /**
     * Last position the scrub logic accepted, in milliseconds from startTime; the thumb is held
     * here between accepted moves.
     */
    private int                                 scrubPosition;
    /**
     * True when the finger is at or to the right of where it went down.
     */
    private boolean                             forward;


    @BindView(R.id.txt_start_time)
    TextView preTime;
    @BindView(R.id.txt_end_time)
    TextView postTime;
    @BindView(R.id.txt_epg_info)
    TextView epgText;
    @BindView(R.id.seek_bar)
    EventTextSeekBar seekBar;
    @BindView(R.id.scrubber)
    TextView scrubber;

    private Unbinder unbinder;

    /**
     * Maps a scrub step to its label resource; any value other than the four steps falls back to
     * the default label.
     */
    private int getScrubberTitleRes(int step) {
        switch (step) {
            case 0:
                return R.string.title_default_scrubber;
            case 30:
                return R.string.title_medium_scrubber;
            case 100:
                return R.string.title_large_scrubber;
            case 250:
                return R.string.title_extra_scrubber;
        }
        return R.string.title_default_scrubber;
    }

    public static EpgBarPageFragment newInstance(EpgEntryMobileWithDescriptionModel epg){
        Bundle fragBundle = new Bundle();
        // onCreateView reads the entry back under this same key, so the two keys must match.
        fragBundle.putSerializable("epg_object_epg", epg);

        EpgBarPageFragment epgBarPageFragment = new EpgBarPageFragment();
        epgBarPageFragment.setArguments(fragBundle);
        return epgBarPageFragment;
    }

    /**
     * Bar values are milliseconds since startTime. The branch is chosen by where the playback
     * manager's current start lies: before this entry, at or after its end, or inside it.
     */
    private void updateProgress() {
        // Calculate seek bar progress
        long currentStart = PlaybackManager.getInstance().getCurrentStart();
        long pauseOffset = PlaybackManager.getInstance().getPauseOffset();

        if (currentStart < startTime) {
            // Program hasn't started yet
            if (System.currentTimeMillis() < startTime) seekBar.setSecondaryProgress(0);
            else if (endTime < System.currentTimeMillis()) seekBar.setSecondaryProgress(100);
            else {
                // Program is in progress
                seekBar.setMax((int) (endTime - startTime));
                // Secondary progress shows how much has aired by the clock; a program that started
                // 10 minutes ago gives 600000 against a max of its length in ms.
                seekBar.setSecondaryProgress((int) (System.currentTimeMillis() - startTime));
            }
            seekBar.setProgress(0);
            seekBar.hideThumb();
            // Returning true consumes every touch, so the hidden-thumb bar cannot be dragged.
            seekBar.setSeekbarTouchEvent(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        } else if (currentStart >= endTime) {
            // Program has ended
            seekBar.setProgress(100);
            seekBar.setSecondaryProgress(100);
            seekBar.hideThumb();
            seekBar.setSeekbarTouchEvent(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        } else if (currentStart >= startTime && currentStart <= endTime) {
            // Program is in progress
            seekBar.setMax((int) (endTime - startTime));
            seekBar.showThumb();
            final int savedProgress;

            // With a pause offset, the thumb sits that many ms behind the clock while secondary
            // marks now. For example, started 20 min ago with a 5 min offset gives progress 15 min
            // and secondary 20 min. savedProgress is the elapsed clock time and caps how far the
            // user may drag.
            if (pauseOffset != 0) {
                seekBar.setProgress((int) (System.currentTimeMillis() - startTime - pauseOffset));
                savedProgress = (int) (System.currentTimeMillis() - startTime);
                seekBar.setSecondaryProgress(savedProgress);
            } else {
                savedProgress = (int) (System.currentTimeMillis() - startTime);
                seekBar.setProgress(savedProgress);
                seekBar.setSecondaryProgress(savedProgress);
            }

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // A drag past what has aired snaps back to savedProgress; that setProgress
                    // calls this listener again with the capped value.
                    if(progress > savedProgress){
                        seekBar.setProgress(savedProgress);
                    } else {
                        // A move is accepted only once scrubStep ms have passed since the wait
                        // began, and until then the thumb is held at scrubPosition. With step 0
                        // every change is accepted at once and the raw progress is used.
                        if (scrubStartTime == 0) scrubStartTime = System.currentTimeMillis();
                        if ((System.currentTimeMillis() - scrubStartTime) >= scrubStep) {
                            // Next position
                            scrubStartTime = 0;
                            int position = progress;
                            // For a nonzero step the dragged value is ignored and the position
                            // moves 1000 ms from the last accepted one in the drag direction, e.g.
                            // 60000 forward becomes 61000.
                            if (scrubStep != 0) {
                                if (scrubStep == 30) {
                                    // Medium
                                    if (forward) position = (int) (scrubPosition + 1000L);
                                    else position = (int) (scrubPosition - 1000L);
                                } else if (scrubStep == 100) {
                                    // Large
                                    if (forward) position = (int) (scrubPosition + 1000L);
                                    else position = (int) (scrubPosition - 1000L);
                                } else if (scrubStep == 250) {
                                    // Extra
                                    if (forward) position = (int) (scrubPosition + 1000L);
                                    else position = (int) (scrubPosition - 1000L);
                                } else {
                                    position = 0;
                                }
                            }
                            if (position < 0) {
                                // Lowest bound for seek
                                position = 0;
                            } else if (position > savedProgress) {
                                // Highest bound for seek
                                position = savedProgress;
                            }
                            scrubPosition = position;
                            progress = position;
                        } else {
                            progress = scrubPosition;
                        }
                        seekBar.setProgress(progress);
                    }
                    // The thumb label shows the clock time of the position: startTime plus
                    // progress in ms.
                    EpgBarPageFragment.this.seekBar.setThumbText(DateFormatter.formatTime(startTime + seekBar.getProgress()));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    EventBus.getDefault().post(new PlaybackStopEvent());
                    EpgBarPageFragment.this.seekBar.showThumbText();
                    epgText.setVisibility(View.GONE);
                    scrubber.setVisibility(View.VISIBLE);
                    // Each drag starts at the default step from the current thumb position, with
                    // no scrub wait pending.
                    scrubStep = 0;
                    scrubStartTime = 0;
                    scrubPosition = seekBar.getProgress();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    EventBus.getDefault().post(new ActivityTouchEvent());
                    if (seekBar.getProgress() <= savedProgress) { // Do not seek if user has tracked to live part
                        // The offset passed is how far before now the chosen point lies; for a
                        // start 30 min ago and progress 10 min, playback begins 20 min back.
                        PlaybackManager.getInstance().play(getContext(), System.currentTimeMillis() - startTime - seekBar.getProgress());
                    }
                    EpgBarPageFragment.this.seekBar.hideThumbText();
                    scrubber.setVisibility(View.GONE);
                    epgText.setVisibility(View.VISIBLE);
                }
            });
            // Records the down point, then on each move sets direction from the horizontal
            // position and step from vertical pixels: under 150 gives 0, under 300 gives 30, under
            // 450 gives 100, and beyond that 250. A zero vertical distance leaves the step
            // unchanged. Returning false lets the seek bar still handle the touch.
            seekBar.setSeekbarTouchEvent(new View.OnTouchListener() {
                float startY;
                float startX;
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN :
                            startY = event.getY();
                            startX = event.getX();
                            break;
                        case MotionEvent.ACTION_MOVE :
                            float distanceY = Math.abs(startY - event.getY());
                            forward = (startX <= event.getX());
                            if (distanceY > 0f && distanceY < 150f) {
                                scrubStep = 0;
                            } else if (distanceY >= 150f && distanceY < 300f) {
                                scrubStep = 30;
                            } else if (distanceY >= 300f && distanceY < 450f) {
                                scrubStep = 100;
                            } else if (distanceY >= 450f) {
                                scrubStep = 250;
                            }
                            scrubber.setText(getScrubberTitleRes(scrubStep));
                            break;
                    }
                    return false;
                }
            });
            // The bar widget gets the entry's time span and bookmarks.
            seekBar.setmStartTS(startTime);
            seekBar.setmEndTS(endTime);
            seekBar.setmBookMarks(bookmarks);
        }
    }

    @Override
    public void setupData() throws JSONException, NoSuchAlgorithmException, IllegalAccessException {
    }

    @Override
    public void onAttach(Context context) {
        // Registering here means the event handlers below run from attach until onDetach
        // unregisters.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate( R.layout.fragment_epg_player, container, false);
            unbinder = ButterKnife.bind(this, rootView);

            // The arguments must hold the entry put there by newInstance.
            epgEntry = (EpgEntryMobileWithDescriptionModel) this.getArguments().getSerializable("epg_object_epg");

            title = epgEntry.getName();
            startTime = epgEntry.getStartTimestamp();
            endTime = epgEntry.getEndTimestamp();
            bookmarks = epgEntry.getBookmarks();

            // Every touch on the page posts an interaction event; returning false lets the click
            // listener below still fire.
            rootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    EventBus.getDefault().post(new TouchInteractionEvent());
                    return false;
                }
            });
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the entry has started by the clock, it becomes the current program, plays
                    // from its start (offset now minus startTime), and the bar is refreshed.
                    // Otherwise a channel change for the entry is posted.
                    if (System.currentTimeMillis() > startTime) {
                        PlaybackManager.getInstance().setCurrentStart(startTime);
                        PlaybackManager.getInstance().play(getContext(), System.currentTimeMillis() - startTime);
                        updateProgress();
                    } else {
                        EventBus.getDefault().post(new ChannelChangeEvent(epgEntry));
                    }
                }
            });
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        epgText.setText(title);
        preTime.setText(DateFormatter.formatDate(startTime));
        postTime.setText(DateFormatter.formatDate(endTime));

        // Runs after the texts are filled, once the bound views exist.
        updateProgress();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Subscribe
    public synchronized void onMessageEvent(PlaybackCommandEvent event) {
        // Rewind moves the thumb back 15000 ms, floored at 0, so a progress of 10000 becomes 0.
        // Forward moves it 15000 ms only if the new point would still be before now.
        if (event.isRewind()) {
            if (seekBar.getProgress() > 0 && seekBar.getProgress() >= 15000) {
                seekBar.setProgress(seekBar.getProgress() - 15000);
            } else {
                seekBar.setProgress(0);
            }
        } else {
            if ((startTime + seekBar.getProgress() + 15000L) < System.currentTimeMillis()) {
                seekBar.setProgress(seekBar.getProgress() + 15000);
            }
        }
    }

    @Subscribe
    public void onMessageEvent(PlaybackPositionEvent event) {
        // The position is an absolute timestamp. Before the start the bar resets to 0 and, at or
        // after the end, to max; each reset hides the thumb only when the bar is not already
        // there.
        if (event.getPosition() < startTime) {
            // Program hasn't started yet
            if (seekBar.getProgress() != 0) {
                seekBar.setProgress(0);
                seekBar.hideThumb();
            }
        } else if (event.getPosition() >= endTime) {
            // Program has ended
            if (seekBar.getProgress() != seekBar.getMax()) {
                seekBar.setProgress(seekBar.getMax());
                seekBar.hideThumb();
            }
        } else if (event.getPosition() >= startTime && event.getPosition() <= endTime) {
            // Program is in progress
            PlaybackManager.getInstance().setPauseOffset(System.currentTimeMillis() - startTime - seekBar.getProgress());
            seekBar.setProgress((int) (event.getPosition() - startTime));

        }
    }
}
