package tv.perception.android.aio.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiBookmarkModel;

import tv.perception.android.aio.R;

/**
 * This view shows a {@link SeekBar} horizontally and a {@link ThumbTextView}
 * vertically on top of the {@link SeekBar}. The {@link ThumbTextView} moves
 * horizontally when the {@link SeekBar} thumb / handle is moved providing
 * additional feedback to the user about his current position on the
 * {@link SeekBar}.
 *
 */
public class EventTextSeekBar extends LinearLayout {

    /**
     * The context passed in must be an Activity, because init() casts it to one to read the screen
     * width.
     */
    private int screenWidth;
    private ThumbTextView thumbText;
    private SeekBar seekBar;
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener;
    private long startTs;
    private long endTs;
    private ApiBookmarkModel[] bookMarks;

    @SuppressWarnings("unused")
    public EventTextSeekBar(Context context) {
        super(context);
        init();
    }

    @SuppressWarnings("unused")
    public EventTextSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_event_text_seekbar, this);

        setOrientation(LinearLayout.VERTICAL);

        // find screen size
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        thumbText = findViewById(R.id.tvThumb);
        seekBar = findViewById(R.id.sbProgress);
        // This internal listener is always installed on the SeekBar. The external listener is only
        // forwarded to, so the thumb text keeps tracking progress whether or not an external
        // listener is set.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // notify the external listener first
                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
                }
                // This runs after the external listener, so the position is measured from any text
                // that listener has just set through setThumbText().
                thumbText.updatePosition(seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    @SuppressWarnings("unused")
    public void hideThumbText() {
        // GONE rather than INVISIBLE, so the text stops taking vertical space in this vertical
        // layout.
        thumbText.setVisibility(GONE);
    }

    @SuppressWarnings("unused")
    public void showThumbText() {
        thumbText.setVisibility(VISIBLE);
    }

    @SuppressWarnings("deprecation")
    public void hideThumb() {

        // Only the drawable is swapped. Progress, max and listeners are kept, and showThumb()
        // restores the normal drawable.
        seekBar.setThumb(getResources().getDrawable(R.drawable.seek_bar_thumbless));
        Log.e("seek_bar_thumb_event", "transparent_event");
    }

    @SuppressWarnings("deprecation")
    public void showThumb() {
        Log.e("seek_bar_thumb_event", "seek_bar_thumb_event");
        seekBar.setThumb(getResources().getDrawable(R.drawable.seek_bar_thumb));

    }


    public int getMax() {
        return seekBar.getMax();
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    /**
     * ThumbTextView divides progress by this value. With a max of 0 the ratio is NaN and the text
     * stays pinned at the left padding.
     */
    public void setMax(int max) {
        seekBar.setMax(max);
    }

    /**
     * <p>
     * This method will only assign a listener to the underlying
     * {@link SeekBar}. Thus user must be aware that the listener changes only
     * seek values and {@link ThumbTextView} value remains untouched.
     * </p>
     *
     * @param seekBarChangeListener The listener that needs to be
     *                              attached / assigned to the underlying {@link SeekBar}
     *                              widget.
     */
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener seekBarChangeListener) {
        // This only stores the listener and never replaces the SeekBar's own listener. Passing
        // null stops the forwarding but not the thumb text tracking.
        this.seekBarChangeListener = seekBarChangeListener;
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void setSecondaryProgress(int secondaryProgress) {
        seekBar.setSecondaryProgress(secondaryProgress);
    }

    public void setSeekbarTouchEvent(View.OnTouchListener onTouchListener) {
        // A touch listener set here sees touches before the SeekBar does. Returning true from it
        // consumes the event, so progress and the thumb text do not move.
        seekBar.setOnTouchListener(onTouchListener);
    }

    public void setThumbText(String text) {
        thumbText.setText(text);
    }

    public void setmBookMarks(ApiBookmarkModel[] bookMarks) {
        this.bookMarks = bookMarks;
    }

    public void setmEndTS(long endTs) {
        this.endTs = endTs;
    }

    public void setmStartTS(long startTs) {
        this.startTs = startTs;
    }
}
