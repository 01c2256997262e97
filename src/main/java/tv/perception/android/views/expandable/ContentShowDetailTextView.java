/*
 * Tags a more-text view with one DetailType that names the detail it shows. When expand runs, the
 * base expansion happens first. Then the current tag is copied into expandedType and the optional
 * listener is told which type was expanded, so the base class's onMoreClicked callback fires
 * before onDetailChanged. Both tags survive recreation by wrapping the base class's saved state
 * inside this class's own Bundle.
 */
package tv.perception.android.views.expandable;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

public class ContentShowDetailTextView extends MoreTextView {
    /**
     * detailType is the tag set by the owner; expandedType only changes in expand or on restore,
     * so it holds the tag that was current at the last expansion.
     */
    private DetailType detailType, expandedType;
    private OnShowDetailListener onShowDetailListener;

    public ContentShowDetailTextView(Context context) {
        super(context);
    }

    public ContentShowDetailTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentShowDetailTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ContentShowDetailTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public enum DetailType {
        ORIGINAL_TITLE,

        COUNTRIES,
        DURATION,
        RATING,
        LINKS,
        GENRES,
        YEAR,

        LANGUAGES,
        ACTOR,
        DIRECTOR,
        WRITER,
        COMMENTARY,
        PRESENTER,
        PRODUCER,
        GUEST,
        OSCARS
    }

    @Override
    public void expand() {
        super.expand();

        expandedType = detailType;

        if (onShowDetailListener != null) {
            onShowDetailListener.onDetailChanged(expandedType);
        }
    }

    public DetailType getDetailType() {
        return detailType;
    }

    public void setDetailType(DetailType detailType) {
        this.detailType = detailType;
    }

    public ContentShowDetailTextView.OnShowDetailListener getOnShowDetailListener() {
        return onShowDetailListener;
    }

    public void setOnShowDetailListener(ContentShowDetailTextView.OnShowDetailListener onShowDetailListener) {
        this.onShowDetailListener = onShowDetailListener;
    }

    public interface OnShowDetailListener{
        void onDetailChanged(DetailType detailType);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The base state goes under its own key and is unwrapped again on restore; keys only need
        // to be unique within this Bundle, since the base class writes its fields into a separate
        // nested Bundle.
        Bundle bundle = new Bundle();
        bundle.putParcelable(SAVE_INSTANCE_STATE_TAG, super.onSaveInstanceState());

        bundle.putSerializable(DETAIL_TYPE_TAG, detailType);
        bundle.putSerializable(DETAIL_TYPE_EXPANDED_TAG, expandedType);

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            detailType = (DetailType)bundle.getSerializable(DETAIL_TYPE_TAG);
            expandedType = (DetailType)bundle.getSerializable(DETAIL_TYPE_EXPANDED_TAG);

            // Only the nested base-class Bundle is handed back to super; a state that is not a
            // Bundle reaches super unchanged and leaves both tags as they were.
            state = bundle.getParcelable(SAVE_INSTANCE_STATE_TAG);
        }
        super.onRestoreInstanceState(state);
    }

    private static final String SAVE_INSTANCE_STATE_TAG = "save_instance_state_tag";

    private static final String DETAIL_TYPE_TAG = "detail_type_tag";
    private static final String DETAIL_TYPE_EXPANDED_TAG = "detail_type_expanded_tag";
}
