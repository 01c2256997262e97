/*
 * Stacks a ViewPager and a row of dots, and keeps the highlighted dot on the pager's current page.
 * The adapter feeds both: setSliderAdapter registers a data observer that rebuilds the dots on
 * every change, and the pager's page-selected callback moves the highlight. Auto cycling is a
 * Runnable that posts itself again every CYCLE_DELAY_MS while autoCycle is set. startAutoCycle,
 * stopAutoCycle and the attach and detach callbacks add it to or remove it from the view's message
 * queue.
 */
package tv.perception.android.aio.utils.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import tv.perception.android.aio.utils.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * A banner slider: the pages of a SliderViewAdapter side by side in a ViewPager, a row of dots at
 * the bottom showing the current page, and an optional automatic cycle that moves to the next page
 * every few seconds (wrapping around at the end).
 */
public class SliderView extends FrameLayout {

    /**
     * Auto cycle towards higher positions.
     */
    public static final int LAYOUT_DIRECTION_LTR = 0;
    /**
     * Auto cycle towards lower positions.
     */
    public static final int LAYOUT_DIRECTION_RTL = 1;

    /**
     * This is the time between automatic moves, and also the wait before the first move after
     * starting or reattaching.
     */
    private static final long CYCLE_DELAY_MS = 3000;
    private static final int DOT_COLOR = 0x88FFFFFF;
    /**
     * The selected dot is drawn 1.5 times the size of the others, scaled about its centre.
     */
    private static final float DOT_SELECTED_SCALE = 1.5f;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private SliderViewAdapter<?> adapter;
    private IndicatorAnimationType indicatorAnimation;
    private int autoCycleDirection = LAYOUT_DIRECTION_LTR;
    private boolean autoCycle;
    /**
     * Index of the highlighted dot, or -1 when none is highlighted, as right after the dots are
     * rebuilt.
     */
    private int selectedDot = -1;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int current = viewPager.getCurrentItem();
                // With 5 pages, LTR from 4 gives (4 + 1) % 5 = 0, and RTL from 0 gives (0 - 1 + 5)
                // % 5 = 4. Adding count before the modulo keeps the RTL result from going
                // negative.
                int next = autoCycleDirection == LAYOUT_DIRECTION_RTL
                        ? (current - 1 + count) % count
                        : (current + 1) % count;
                // Wrapping to the other end jumps there without sliding across every page.
                boolean wraps = Math.abs(next - current) > 1;
                viewPager.setCurrentItem(next, !wraps);
            }
            // The runnable posts itself again even with fewer than two pages, so pages added later
            // start moving without another startAutoCycle call.
            if (autoCycle) {
                postDelayed(this, CYCLE_DELAY_MS);
            }
        }
    };

    /**
     * Runs when the adapter calls notifyDataSetChanged, so the number of dots follows the number
     * of pages.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildDots();
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The dots sit 8dp above the bottom edge, centred. They are drawn over the pages because
        // they are added after the pager.
        indicatorParams.bottomMargin = dp(8);
        addView(indicator, indicatorParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        // The old adapter's observer is removed first; otherwise that adapter's later changes
        // would still rebuild the dots.
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = sliderAdapter;
        viewPager.setAdapter(sliderAdapter);
        if (sliderAdapter != null) {
            sliderAdapter.registerDataSetObserver(dataObserver);
        }
        // Registering an observer doesn't call onChanged, so the dots are built here directly for
        // the new adapter.
        buildDots();
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return adapter;
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // A null animation clears any page transformer.
        viewPager.setPageTransformer(false, animation == null ? null : animation.transformer());
    }

    public int getAutoCycleDirection() {
        return autoCycleDirection;
    }

    /**
     * Takes LAYOUT_DIRECTION_LTR or LAYOUT_DIRECTION_RTL. Any value other than RTL cycles the LTR
     * way.
     */
    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void startAutoCycle() {
        // Queued runs are removed first, so calling this twice still leaves a single cycle rather
        // than two moving the pager twice as often.
        removeCallbacks(cycle);
        autoCycle = true;
        postDelayed(cycle, CYCLE_DELAY_MS);
    }

    public void stopAutoCycle() {
        autoCycle = false;
        removeCallbacks(cycle);
    }

    public int getCurrentPagePosition() {
        return viewPager.getCurrentItem();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching restarts the full delay instead of resuming a wait that was partly over.
        if (autoCycle) {
            removeCallbacks(cycle);
            postDelayed(cycle, CYCLE_DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The cycle stops with the view and picks up again if the view is attached again.
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private void buildDots() {
        indicator.removeAllViews();
        // The old dot views are gone, so the remembered selection no longer points at anything.
        selectedDot = -1;
        int count = adapter == null ? 0 : adapter.getCount();
        // With zero or one page, no dots are shown.
        if (count < 2) {
            return;
        }
        // At density 2, dp(6) is 12 px, so each dot is 12 px wide with 6 px of margin on each
        // side, taking 24 px of the row.
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(DOT_COLOR);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            indicator.addView(dot, params);
        }
        // Highlights the pager's current page in the new row.
        selectDot(viewPager.getCurrentItem());
    }

    private void selectDot(int position) {
        // Positions without a dot are ignored, such as every page when there are fewer than two.
        if (position < 0 || position >= indicator.getChildCount()) {
            return;
        }
        // Only the previously highlighted dot is reset, and only if it still exists.
        if (selectedDot >= 0 && selectedDot < indicator.getChildCount()) {
            markDot(indicator.getChildAt(selectedDot), false);
        }
        markDot(indicator.getChildAt(position), true);
        selectedDot = position;
    }

    private void markDot(View dot, boolean selected) {
        ((GradientDrawable) dot.getBackground()).setColor(selected ? Color.WHITE : DOT_COLOR);
        float scale = selected ? DOT_SELECTED_SCALE : 1f;
        // Only SWAP animates the change, over 250 ms. With no animation set, the size changes at
        // once.
        if (indicatorAnimation == IndicatorAnimationType.SWAP) {
            dot.animate().scaleX(scale).scaleY(scale).setDuration(250).start();
        } else {
            dot.setScaleX(scale);
            dot.setScaleY(scale);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; for example, 8dp at density 1.5 gives 12 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
