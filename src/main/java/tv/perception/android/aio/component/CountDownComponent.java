/*
 * Shows a line of text that counts down whole seconds from a fixed start and hides itself when
 * done. The constructor inflates the layout into this LinearLayout first, because the initial text
 * is then written into the text view that inflation produced. restart() shows the view and runs a
 * fresh one-second CountDownTimer whose ticks rewrite the text and store the remaining seconds. On
 * finish the timer calls the optional Callback and hides the view, and stopTimer() cancels and
 * hides it early.
 */
package tv.perception.android.aio.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import tv.perception.android.aio.R;

public class CountDownComponent extends LinearLayout {


    private int start_number;
    private AppCompatTextView text_counter;
    CountDownTimer countDownTimer;
    private Callback callback;
    /**
     * This is set while start_number is still 0, so it reads 0 until the first tick.
     */
    private int currentNumber = start_number;

    public interface Callback {
        void onFinishupCount();
    }

    public CountDownComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        init(context);
        initCustomAttribute(attributeSet, context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void init(Context context) {
        View rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.component_count_down_timer, this, true);
        text_counter = rootView.findViewById(R.id.text_counter);

    }

    public void initCustomAttribute(AttributeSet attrs, Context context) {

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CountDownComponent);
        // The start is fixed at 120 seconds here, whatever attributes were passed.
        start_number=120;

        text_counter.setText(start_number+" ثانیه تا ارسال مجدد کد");
        array.recycle();
    }

    public void restart(){
        setVisibility(VISIBLE);
        // Cancelling the previous timer keeps two timers from both rewriting the text and both
        // firing the callback.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
         countDownTimer = new CountDownTimer(start_number * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 119,400 ms left shows as 119.
                currentNumber = (int) (millisUntilFinished / 1000);
                text_counter.setText(currentNumber + " ثانیه تا ارسال مجدد کد");
            }

            @Override
            public void onFinish() {
                if(callback != null){
                    callback.onFinishupCount();
                }
                setVisibility(GONE);

            }
        }.start();
    }

    public void stopTimer() {
        if (countDownTimer != null) {
            setVisibility(GONE);
            countDownTimer.cancel();
        }
    }

    public int getCurrentNumber(){
        return currentNumber;
    }

}
