/*
 * Lays out a text view, an expand/collapse button and a fade overlay inflated into a vertical
 * LinearLayout, and animates its height between a clipped preview and the full text. setText flags
 * a re-measure. The next onMeasure measures the text unclipped; only when it has more lines than
 * maxLines does it clip it, show the button and record both the clipped layout height and the full
 * text height. Tapping the text or the button flips the expanded flag and starts a HeightAnimation
 * that resizes this layout, the text's max height and its alpha on each frame. Children receive no
 * touches while it runs, and the listener is told when it ends.
 */
package tv.perception.android.views.expandable;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import tv.perception.android.R;

public class ExpandableTextViewFader extends LinearLayout {
    private static final String TAG = ExpandStateListener.class.getSimpleName();

    protected View rootView;
    protected TextView expandableText;
    protected ImageButton expandButton;
    protected View faderView;
    private int maxLines;
    private int textHeight;

    private Drawable collapseIcon;
    private Drawable expandIcon;
    private int animDuration;
    /**
     * When expanded is true the text is clipped to maxLines; a click sets it to false and grows
     * the view to the full text, and the listener receives the negated value.
     */
    private boolean expanded = true;
    private boolean animating;
    private boolean needsMeasure;
    private OnExpandStateChangeListener expandStateListener;
    private SparseBooleanArray expandStates;
    private int position;
    /**
     * expandedHeight is this layout's measured height in the clipped state, the target when
     * clipping again; fadeOffset is the gap between this layout's height and the text's height,
     * subtracted from every animated height so the text leaves room for the other children.
     */
    private int expandedHeight;
    private int fadeOffset;
    private float fadeAlpha;

    private OnClickListener toggleClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks are ignored unless onMeasure found the text longer than maxLines and showed
            // the button.
            if (expandButton.getVisibility() != View.VISIBLE) {
                return;
            }
            expanded = !expanded;

            // Toggle the expanded state and use that information to update the button's image and store the current state of the view (expanded/collapsed) in SparseBooleanArray.
            expandButton.setImageDrawable(expanded ? collapseIcon : expandIcon);
            if (expandStates != null) {
                expandStates.put(position, expanded);
            }

            animating = true;

            Animation animation;
            if (expanded) {
                animation = new HeightAnimation(ExpandableTextViewFader.this, getHeight(), expandedHeight);
            } else {
                // Target is the current height plus the hidden part of the text plus half the
                // button: layout 300, text 240, textHeight 600 and button 48 give 300 + 600 - 240
                // + 24 = 684.
                animation = new HeightAnimation(ExpandableTextViewFader.this, getHeight(), getHeight() + textHeight - expandableText.getHeight() + expandButton.getHeight() / 2);
            }
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Every toggle starts the text at fadeAlpha, and applyTransformation raises it
                    // back to 1 by the end.
                    setViewAlpha(expandableText, fadeAlpha);
                    if (!expanded) {
                        faderView.setVisibility(INVISIBLE);
                    } else {
                        faderView.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The final height is already written into the layout params, so clearing the
                    // animation keeps the new size; resetting animating lets touches reach the
                    // children again.
                    clearAnimation();
                    animating = false;
                    if (expandStateListener != null) {
                        expandStateListener.onExpandStateChanged(expandableText, !expanded);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            clearAnimation();
            startAnimation(animation);
        }
    };

    public ExpandableTextViewFader(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextViewFader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    public ExpandableTextViewFader(Context context) {
        this(context, null);
    }

    /**
     * Interpolates the target's layout height linearly from fromHeight to toHeight and requests
     * layout on each frame; willChangeBounds returning true tells the framework that the bounds
     * change.
     */
    class HeightAnimation extends Animation {
        private final int fromHeight;
        private final int toHeight;
        private final View target;

        public HeightAnimation(View target, int fromHeight, int toHeight) {
            this.target = target;
            this.fromHeight = fromHeight;
            this.toHeight = toHeight;
            setDuration(animDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Example: from 200 to 500 at interpolatedTime 0.4 gives 320, and the text's max
            // height becomes 320 minus fadeOffset.
            float newHeight = (fromHeight + (toHeight - fromHeight) * interpolatedTime);
            expandableText.setMaxHeight((int) newHeight - fadeOffset);

            // Example: fadeAlpha 0.7 at interpolatedTime 0.5 gives 0.85; with fadeAlpha exactly 1
            // the alpha is left untouched.
            if (Float.compare(fadeAlpha, 1f) != 0) {
                float alpha = fadeAlpha + (1f - fadeAlpha) * interpolatedTime;
                setViewAlpha(expandableText, alpha);
            }

            target.getLayoutParams().height = (int) newHeight;
            target.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    public interface OnExpandStateChangeListener {
        /**
         * Called when the expand/collapse animation has been finished
         *
         * @param textView   - TextView being expanded/collapsed
         * @param isExpanded - true if the TextView has been expanded
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    private static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void setViewAlpha(View view, float alpha) {
        // Before Honeycomb View.setAlpha does not exist, so a zero-length AlphaAnimation held with
        // fillAfter keeps the view at that alpha instead.
        if (isHoneycombOrLater()) {
            view.setAlpha(alpha);
        } else {
            AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
            animation.setDuration(0);
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Drawable getDrawableCompat(Context context, int id) {
        final Resources res = context.getResources();
        return isLollipopOrLater() ? res.getDrawable(id, context.getTheme()) : res.getDrawable(id);
    }

    private static int getTextHeight(TextView tv) {
        // getLineTop at index lineCount is the bottom of the last line, so this is the height of
        // all lines plus the compound paddings; it needs a laid-out text, so it is only called
        // after a measure pass.
        return tv.getLayout().getLineTop(tv.getLineCount()) + tv.getCompoundPaddingTop() + tv.getCompoundPaddingBottom();
    }

    @Override
    public void setOrientation(int orientation) {
        if (HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While an animation is being run, the child elements may not be in the
        // correct position/state which can cause input to behave unexpectedly.
        // To prevent this, consume all touch events while animating.
        return animating;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If this TextView has never been measured, or there's a forced
        // measure request
        if (!needsMeasure || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Always hide the button for initial measure
        needsMeasure = false;
        expandButton.setVisibility(GONE);
        // Unlimited lines make getLineCount report the full count that the maxLines test compares
        // against.
        expandableText.setMaxLines(Integer.MAX_VALUE);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // If the original text is longer than maxLines, TextView is 'expandable'
        if (expandableText.getLineCount() > maxLines) {
            // Taken before clipping, so textHeight stays the full height used as the grow target.
            textHeight = getTextHeight(expandableText);

            if (expanded) {
                // Clipping only while expanded is true means a re-measure while the full text is
                // shown leaves it unclipped.
                expandableText.setMaxLines(maxLines);
            }

            // Show the button
            expandButton.setVisibility(VISIBLE);

            // Force another measure with newly visible button
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            if (expanded) {
                // Posted because getHeight is set only once layout has run; measuring alone does
                // not update it.
                expandableText.post(new Runnable() {
                    @Override
                    public void run() {
                        fadeOffset = getHeight() - expandableText.getHeight();
                    }
                });

                expandedHeight = getMeasuredHeight();
            }
        }
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        expandStateListener = listener;
    }

    public CharSequence getText() {
        return expandableText == null ? "" : expandableText.getText();
    }

    public void setText(CharSequence text) {
        // Forces the next onMeasure to recompute whether a button is needed; null or empty text
        // hides the whole view, so that pass waits until real text arrives.
        needsMeasure = true;
        expandableText.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private void readAttributes(AttributeSet attrs) {
        rootView = inflate(getContext(), R.layout.expandable_text_view_fader, this);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewFader);

        // Defaults when the attributes are absent: 8 lines before clipping, 300 ms animation, and
        // text alpha 0.7 at the start of each toggle.
        maxLines = a.getInt(R.styleable.ExpandableTextViewFader_fader_max_lines, 8);
        animDuration = a.getInt(R.styleable.ExpandableTextViewFader_fader_duration, 300);
        fadeAlpha = a.getFloat(R.styleable.ExpandableTextViewFader_fader_alpha, .7f);

        collapseIcon = a.getDrawable(R.styleable.ExpandableTextViewFader_fader_icon_collapse);
        expandIcon = a.getDrawable(R.styleable.ExpandableTextViewFader_fader_drawable_expand);

        if (collapseIcon == null) {
            collapseIcon = getDrawableCompat(getContext(), R.drawable.ic_collapse_black);
        }
        if (expandIcon == null) {
            expandIcon = getDrawableCompat(getContext(), R.drawable.ic_expand_black);
        }
        a.recycle();

        setOrientation(VERTICAL);
        // Starts hidden; only setText with non-empty text makes it visible.
        setVisibility(GONE);
    }

    private void findViews() {
        expandableText = (TextView) rootView.findViewById(R.id.expandable_text);
        // The text and the button share one toggle listener, so tapping either flips the state.
        expandableText.setOnClickListener(toggleClickListener);

        expandButton = (ImageButton) rootView.findViewById(R.id.expand_collapse);
        expandButton.setImageDrawable(expanded ? collapseIcon : expandIcon);
        expandButton.setOnClickListener(toggleClickListener);

        faderView = rootView.findViewById(R.id.fader);
    }
}
