/*
 * Shows a short text followed by a clickable button label built as spans, and on expand swaps in
 * the full text while animating the view's height to the full text's laid-out height. Text comes
 * from XML attributes or from setTruncatedText, which cuts the text into delimiter-separated
 * pieces and keeps a prefix. updateText then chooses among the label alone, short text plus label,
 * or the full text, according to spanOnly and isExpanded. onSizeChanged reapplies that choice when
 * the size changes, and the state Bundle carries texts, colours and flags across recreation.
 * animateTextView and setupMoreButton drive a separate TextView together with this view.
 */
package tv.perception.android.views.expandable;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import java.util.Arrays;

import tv.perception.android.R;
import tv.perception.android.helper.ColorHelper;
import tv.perception.android.helper.ViewAnimator;
import tv.perception.android.views.FormattedTextView;
import tv.perception.android.views.span.ButtonSpan;
import tv.perception.android.views.span.CustomMovementMethod;

public class MoreTextView extends BaseExpandableTextView implements ButtonSpan.OnSpanClickListener {
    /**
     * expandedText is the full text shown after expanding, shortText the preview the label is
     * appended to, and buttonName the label that becomes the clickable span.
     */
    private String expandedText, shortText, buttonName;
    private int buttonTextColor, buttonBackgroundColor, buttonPressedTextColor, buttonPressedBackgroundColor;
    private int buttonTextStyle;
    private boolean buttonUnderline;
    private int animDuration;

    /**
     * The Handler binds to the looper of the thread that constructs the view; setupMoreButton
     * posts its updates through it.
     */
    final Handler handler = new Handler();

    /**
     * isExpanded switches updateText from the span preview to the full text; maxElementsVisible is
     * set when setTruncatedText found nothing to cut, and makes onSizeChanged show the full text.
     */
    private boolean maxElementsVisible, isExpanded;
    private OnMoreClickListener onMoreClickListener;
    private float lineSpacingMultiplier = 1.0f;
    private int formatType;
    private boolean upperCase, spanOnly, animateView;
    /**
     * Written only on restore, where it decides whether the restored view shows the full text.
     */
    private int savedMaxLines;

    public MoreTextView(Context context) {
        super(context);
        init();
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewItem);

        // Only this constructor reads styled attributes. The other constructors run init with the
        // fields at their Java defaults, except the line spacing multiplier, which starts at 1.
        expandedText = a.getString(R.styleable.ExpandableTextViewItem_expandedText);
        shortText = a.getString(R.styleable.ExpandableTextViewItem_shortText);
        buttonName = a.getString(R.styleable.ExpandableTextViewItem_buttonName);
        buttonTextColor = a.getColor(R.styleable.ExpandableTextViewItem_buttonTextColor, ContextCompat.getColor(getContext(), R.color.skincolor));
        // The pressed default is the skin colour with alpha 255 * 30 / 100, which integer division
        // makes 76.
        buttonPressedTextColor = a.getColor(R.styleable.ExpandableTextViewItem_buttonPressedTextColor, ColorHelper.applyAlpha(ContextCompat.getColor(getContext(), R.color.skincolor), 255 * 30 / 100));
        buttonBackgroundColor = a.getColor(R.styleable.ExpandableTextViewItem_buttonBackgroundColor, Color.TRANSPARENT);
        buttonPressedBackgroundColor = a.getColor(R.styleable.ExpandableTextViewItem_buttonPressedBackgroundColor, Color.TRANSPARENT);
        buttonTextStyle = a.getResourceId(R.styleable.ExpandableTextViewItem_buttonTextStyle, -1);
        buttonUnderline = a.getBoolean(R.styleable.ExpandableTextViewItem_buttonUnderline, false);
        // Defaults: a 500 ms expand animation, and expansion animates unless animateView is set
        // false.
        animDuration = a.getInt(R.styleable.ExpandableTextViewItem_animDuration, 500);
        lineSpacingMultiplier = a.getFloat(R.styleable.ExpandableTextViewItem_lineSpacingMultiplier, 1.0f);
        upperCase = a.getBoolean(R.styleable.ExpandableTextViewItem_upperCase, false);
        spanOnly = a.getBoolean(R.styleable.ExpandableTextViewItem_spanOnly, false);
        animateView = a.getBoolean(R.styleable.ExpandableTextViewItem_animateView, true);
        a.recycle();

        a = context.obtainStyledAttributes(attrs, R.styleable.FormattedTextViewItem);

        formatType = a.getInt(R.styleable.FormattedTextViewItem_formatType, FormattedTextView.FORMAT_NONE);
        a.recycle();

        init();
    }

    public MoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MoreTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Format and line spacing are applied before the first updateText, so the initial text is
        // laid out with them.
        FormattedTextView.applyFormat(this, formatType);

        setLineSpacingMultiplier(lineSpacingMultiplier);

        updateText();
    }

    public void updateText() {
        // Both texts are cleared, so the view shows only the label: with buttonName "More" the
        // text is exactly "More".
        if (spanOnly) {
            setShortText("");
            setExpandedText("");

            applySpans();
        } else if (!isExpanded) {
            if (shortText != null) {
                applySpans();
            }
        } else {
            if (expandedText != null) {
                setText(expandedText);
            }
        }
    }

    private void applySpans() {
        // upperCase rewrites buttonName itself, so saved and later labels are already upper-case
        // and repeating this changes nothing.
        if (upperCase)
            buttonName = buttonName.toUpperCase();

        CharSequence text = shortText + buttonName;
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
        // The span covers exactly the trailing label: shortText "Plot… " (6 chars) and buttonName
        // "More" give a text of length 10 and a span from 6 to 10.
        int moreLinkStart = spannable.length() - buttonName.length();
        int moreLinkEnd = spannable.length();

        spannable.setSpan(new TextAppearanceSpan(getContext(), buttonTextStyle), moreLinkStart, moreLinkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ButtonSpan takes the colours current at this moment and gets this view as its click
        // listener, so colour setters only show after the next applySpans.
        spannable.setSpan(new ButtonSpan(this, buttonUnderline, buttonTextColor, buttonPressedTextColor, buttonBackgroundColor, buttonPressedBackgroundColor), moreLinkStart, moreLinkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Change the text to show the button
        setText(spannable, TextView.BufferType.SPANNABLE);
        setMovementMethod(CustomMovementMethod.getInstance());
    }

    @Override
    public void expand() {
        // With animateView false the text is left as it is and only the listener runs; in both
        // cases the listener runs before any work a subclass does after super.expand.
        if (animateView) {
            // Mark that we're no longer trimmed
            isExpanded = true;

            // the TextView max lines can thus not be limited.
            setMaxLines(Integer.MAX_VALUE);

            animateHeight(animDuration);
        }

        if (onMoreClickListener != null) {
            onMoreClickListener.onMoreClicked(getId());
        }
    }

    private void animateHeight(int duration) {
        // Starts from the current measured height and ends at the full text's layout height at the
        // current width; the full text is set before animating so it is what gets revealed.
        int startHeight = getMeasuredHeight();
        Rect r = new Rect();
        int endHeight;

        getLineBounds(0, r);

        endHeight = measureTextHeight(expandedText);
        setText(expandedText);

        // The overshoot interpolator briefly carries the height past endHeight before it settles.
        ViewAnimator.animateHeight(MoreTextView.this, duration, new OvershootInterpolator(), startHeight, endHeight);
    }

    public void setTruncatedText(String text, String delimiter, int maxLines) {
        // A null text leaves the view unchanged.
        if (text == null) {
            return;
        }

        String shortText = "";

        // split takes a regular expression and drops trailing empty pieces.
        String[] paragraphs = text.split(delimiter);

        // Truncation needs at least maxLines + 2 pieces; with one piece more than maxLines the
        // whole text is shown. Example: "a,b,c,d,e" with "," and 2 keeps "a" and "b".
        if (maxLines < Integer.MAX_VALUE && maxLines + 1 < paragraphs.length) {
            paragraphs = Arrays.copyOfRange(paragraphs, 0, maxLines);

            int idx = 0;
            int length = paragraphs.length;
            for (String s : paragraphs) {
                // Each kept piece gets the delimiter and a space back, and the last also an
                // ellipsis and a space, so the example builds "a, b, … " for the label to follow.
                shortText += s + delimiter + " " + (idx == length - 1 ? "\u2026 " : "");
                idx++;
            }

            setExpandedText(text);
            setShortText(shortText);
            updateText();
        } else {
            // Nothing was cut, so the full text is shown and flagged for onSizeChanged.
            setMaxElementsVisible(true);
            setExpandedText(text);
            setText(text);
        }
    }

    private int measureTextHeight(String text) {
        @SuppressWarnings("deprecation")
        StaticLayout staticLayout = new StaticLayout(text, getPaint(), getMeasuredWidth(), Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                0.0f,
                true);

        return staticLayout.getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // In span-only mode a size change never replaces the label.
        if (!spanOnly) {
            // Text from getEllipsizedText becomes the preview and the line cap is lifted so
            // preview plus label is not clipped again; updateText then rebuilds the spans, or
            // shows the full text if already expanded.
            if (getEllipsizedText() != null) {
                setShortText(getEllipsizedText());
                setMaxLines(Integer.MAX_VALUE);
                updateText();
            } else if (getMaxLinesNum() > 0) {
                setText(expandedText);
            } else if (isMaxElementsVisible()) {
                setText(expandedText);
            }
        }
    }

    public String getExpandedText() {
        return expandedText;
    }

    public void setExpandedText(String expandedText) {
        this.expandedText = expandedText;
    }

    public String getShortText() {
        return shortText;
    }

    public void setShortText(String shortText) {
        this.shortText = shortText;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public int getButtonPressedTextColor() {
        return buttonPressedTextColor;
    }

    public void setButtonPressedTextColor(int buttonPressedTextColor) {
        this.buttonPressedTextColor = buttonPressedTextColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public int getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public void setButtonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public int getButtonPressedBackgroundColor() {
        return buttonPressedBackgroundColor;
    }

    public void setButtonPressedBackgroundColor(int buttonPressedBackgroundColor) {
        this.buttonPressedBackgroundColor = buttonPressedBackgroundColor;
    }

    public void setButtonUnderline(boolean buttonUnderline) {
        this.buttonUnderline = buttonUnderline;
    }

    public boolean isMaxElementsVisible() {
        return maxElementsVisible;
    }

    public void setMaxElementsVisible(boolean maxElementsVisible) {
        this.maxElementsVisible = maxElementsVisible;
    }

    public OnMoreClickListener getOnMoreClickListener() {
        return onMoreClickListener;
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // The spacing is applied to the view and also kept in the field, so measureTextHeight and
        // saved state use the same multiplier that getLineSpacingMultiplier returns.
        setLineSpacing(0.0f, lineSpacingMultiplier);

        this.lineSpacingMultiplier = lineSpacingMultiplier;
    }

    public interface OnMoreClickListener {
        void onMoreClicked(int moreTextViewId);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The base state is nested under its own key; onRestoreInstanceState unwraps it and passes
        // only that to super.
        bundle.putParcelable(SAVE_INSTANCE_STATE_TAG, super.onSaveInstanceState());

        bundle.putString(EXPANDED_TEXT_TAG, expandedText);
        bundle.putString(SHORT_TEXT_TAG, shortText);
        bundle.putString(BUTTON_NAME_TAG, buttonName);
        bundle.putInt(BUTTON_TEXT_COLOR_TAG, buttonTextColor);
        bundle.putInt(BUTTON_PRESSED_TEXT_COLOR_TAG, buttonPressedTextColor);
        bundle.putInt(BUTTON_BACKGROUND_COLOR_TAG, buttonBackgroundColor);
        bundle.putInt(BUTTON_PRESSED_BACKGROUND_COLOR_TAG, buttonPressedBackgroundColor);
        bundle.putInt(BUTTON_TEXT_COLOR_TAG, buttonTextColor);
        bundle.putInt(BUTTON_TEXT_COLOR_TAG, buttonTextColor);
        bundle.putInt(BUTTON_TEXT_STYLE_TAG, buttonTextStyle);
        bundle.putBoolean(BUTTON_UNDERLINE_TAG, buttonUnderline);

        bundle.putInt(ANIM_DURATION_TAG, animDuration);
        bundle.putBoolean(IS_EXPANDED_TAG, isExpanded);

        // The current line limit is saved here and read back into savedMaxLines.
        bundle.putInt(MAX_LINES_TAG, getMaxLinesNum());

        bundle.putBoolean(MAX_ELEMENTS_VISIBLE_TAG, maxElementsVisible);

        bundle.putFloat(LINE_SPACING_MULTIPLIER_TAG, lineSpacingMultiplier);
        bundle.putBoolean(UPPER_CASE_TAG, upperCase);
        bundle.putBoolean(SPAN_ONLY_TAG, spanOnly);
        bundle.putBoolean(ANIMATE_VIEW_TAG, animateView);

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            expandedText = bundle.getString(EXPANDED_TEXT_TAG);
            shortText = bundle.getString(SHORT_TEXT_TAG);
            buttonName = bundle.getString(BUTTON_NAME_TAG);
            buttonTextColor = bundle.getInt(BUTTON_TEXT_COLOR_TAG);
            buttonPressedTextColor = bundle.getInt(BUTTON_PRESSED_TEXT_COLOR_TAG);
            buttonBackgroundColor = bundle.getInt(BUTTON_BACKGROUND_COLOR_TAG);
            buttonPressedBackgroundColor = bundle.getInt(BUTTON_PRESSED_BACKGROUND_COLOR_TAG);
            buttonTextStyle = bundle.getInt(BUTTON_TEXT_STYLE_TAG);
            buttonUnderline = bundle.getBoolean(BUTTON_UNDERLINE_TAG);

            animDuration = bundle.getInt(ANIM_DURATION_TAG);
            isExpanded = bundle.getBoolean(IS_EXPANDED_TAG);

            savedMaxLines = bundle.getInt(MAX_LINES_TAG);

            maxElementsVisible = bundle.getBoolean(MAX_ELEMENTS_VISIBLE_TAG);

            lineSpacingMultiplier = bundle.getFloat(LINE_SPACING_MULTIPLIER_TAG);
            upperCase = bundle.getBoolean(UPPER_CASE_TAG);
            spanOnly = bundle.getBoolean(SPAN_ONLY_TAG);
            animateView = bundle.getBoolean(ANIMATE_VIEW_TAG);

            state = bundle.getParcelable(SAVE_INSTANCE_STATE_TAG);

            // A collapsed view that had a positive line limit comes back showing the full text;
            // otherwise updateText rebuilds preview or full text from the restored fields.
            if (!isExpanded && savedMaxLines > 0) {
                setText(expandedText);
            } else {
                updateText();
            }
        }
        // A state that is not a Bundle reaches super unchanged and leaves every field as it was.
        super.onRestoreInstanceState(state);
    }

    private static final String SAVE_INSTANCE_STATE_TAG = "save_instance_state_tag";

    private static final String EXPANDED_TEXT_TAG = "expanded_text_tag";
    private static final String SHORT_TEXT_TAG = "short_text_tag";
    private static final String BUTTON_NAME_TAG = "button_name_tag";
    private static final String BUTTON_TEXT_COLOR_TAG = "button_text_color_tag";
    private static final String BUTTON_PRESSED_TEXT_COLOR_TAG = "button_pressed_text_color_tag";
    private static final String BUTTON_BACKGROUND_COLOR_TAG = "button_background_color_tag";
    private static final String BUTTON_PRESSED_BACKGROUND_COLOR_TAG = "button_pressed_background_color_tag";
    private static final String BUTTON_TEXT_STYLE_TAG = "button_text_style_tag";

    private static final String UPPER_CASE_TAG = "upper_case_tag";

    private static final String BUTTON_UNDERLINE_TAG = "button_underline_tag";

    private static final String ANIM_DURATION_TAG = "anim_duration_tag";

    private static final String IS_EXPANDED_TAG = "is_expanded_tag";
    private static final String MAX_LINES_TAG = "max_lines_tag";

    private static final String MAX_ELEMENTS_VISIBLE_TAG = "max_elements_visible_tag";

    private static final String LINE_SPACING_MULTIPLIER_TAG = "line_spacing_multiplier_tag";
    private static final String SPAN_ONLY_TAG = "span_only_tag";

    private static final String ANIMATE_VIEW_TAG = "animate_view_tag";

    public boolean animateTextView(final TextView tv, String text) {
        // Grows tv from its current height to the height text would take at tv's width, while
        // shrinking this view to 0; both run for 500 ms, and the method always returns true.
        int initialHeight = tv.getMeasuredHeight();

        // Lifting the line cap and ellipsis lets tv show all its lines once its height grows, and
        // setFreezesText makes tv keep its text in saved state.
        tv.setMaxLines(Integer.MAX_VALUE);
        tv.setEllipsize(null);
        tv.setFreezesText(true);

        // Do some looking ahead in a layout to figure out the final height of the TextView
        StaticLayout staticLayout = buildLayout(tv, text);
        int finalHeight = staticLayout.getHeight();

        ViewAnimator.animateHeight(tv, 500, new OvershootInterpolator(), initialHeight, finalHeight);
        ViewAnimator.animateHeight(MoreTextView.this, 500, new DecelerateInterpolator(), getMeasuredHeight(), 0);

        return true;
    }

    private StaticLayout buildLayout(TextView tv, CharSequence textF) {
        // TextView.getLineSpacingMultiplier exists only from Jelly Bean on, so older versions
        // assume 1.2.
        float lineSpacingMultiplier = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ?
                tv.getLineSpacingMultiplier() : 1.2f;

        @SuppressWarnings("deprecation") StaticLayout staticLayout = new StaticLayout(textF, tv.getPaint(),
                tv.getMeasuredWidth(), Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier, 0.0f,
                true);

        return staticLayout;
    }

    public void setupMoreButton(final TextView tv, final boolean fullText, final int maxLines, final View.OnClickListener onClickListener, final OnMoreClickListener onMoreClickListener) {
        // With fullText, tv shows all lines without a click listener; otherwise nothing happens
        // unless tv already has text.
        if (!fullText) {
            if (tv.getText().toString().length() > 0) {
                // More than 4 lines shows this view and wires both listeners, while 4 or fewer
                // hides it and removes tv's click listener: maxLines 5 shows, 4 hides.
                if (maxLines > 4) {
                    // Posted with zero delay, so the change runs after the current task on the
                    // handler's thread rather than inside this call.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            tv.setOnClickListener(onClickListener);
                            setOnMoreClickListener(onMoreClickListener);

                            setVisibility(View.VISIBLE);

                            // The pressed colour is reset to the skin colour at alpha 76 before
                            // updateText builds a new ButtonSpan with it.
                            setButtonPressedTextColor(ColorHelper.applyAlpha(ContextCompat.getColor(getContext(), R.color.skincolor), 255 * 30 / 100));
                            updateText();
                        }
                    }, 0);
                } else {
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            tv.setOnClickListener(null);

                            setVisibility(View.GONE);
                        }
                    }, 0);
                }
            }
        } else {
            tv.setOnClickListener(null);
            tv.setFreezesText(true);
            tv.setMaxLines(Integer.MAX_VALUE);
        }
    }
}
