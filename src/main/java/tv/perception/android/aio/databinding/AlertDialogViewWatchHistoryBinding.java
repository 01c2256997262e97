/*
 * Gives typed access to the watch history dialog's six child views under a ConstraintLayout root:
 * two RelativeLayout containers, each with a text view and an image. inflate builds the layout and
 * passes its root to bind. bind finds the six views in order and throws, naming the resource, at
 * the first one missing. A returned binding therefore always holds all six views, none of them
 * null.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class AlertDialogViewWatchHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnNegative;

    @NonNull
    public final AppCompatTextView btnPositive;

    /**
     * The image views must be AppCompatImageView or a subclass, because findViewById's result is
     * cast to the declared field type on assignment.
     */
    @NonNull
    public final AppCompatImageView imgNegative;

    @NonNull
    public final AppCompatImageView imgPos;

    /**
     * Typed as RelativeLayout, not as a generic View, so the views with ids rel_negative and
     * rel_positive must really be RelativeLayout instances.
     */
    @NonNull
    public final RelativeLayout relNegative;

    @NonNull
    public final RelativeLayout relPositive;

    private AlertDialogViewWatchHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnNegative, @NonNull AppCompatTextView btnPositive,
            @NonNull AppCompatImageView imgNegative, @NonNull AppCompatImageView imgPos,
            @NonNull RelativeLayout relNegative, @NonNull RelativeLayout relPositive) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.imgNegative = imgNegative;
        this.imgPos = imgPos;
        this.relNegative = relNegative;
        this.relPositive = relPositive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDialogViewWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is returned unattached, with no container-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDialogViewWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind works on the layout's root rather than on
        // the parent, which inflate would return if attachToRoot were true.
        View root = inflater.inflate(R.layout.alert_dialog_view_watch_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDialogViewWatchHistoryBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // btn_negative and btn_positive are the same ids that the buy ticket dialog binding
            // uses. Lookup is limited to this root's tree, so the two layouts never clash.
            id = R.id.btn_negative;
            AppCompatTextView btnNegative = rootView.findViewById(id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            AppCompatTextView btnPositive = rootView.findViewById(id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.img_negative;
            AppCompatImageView imgNegative = rootView.findViewById(id);
            if (imgNegative == null) {
                break missingId;
            }

            id = R.id.img_pos;
            AppCompatImageView imgPos = rootView.findViewById(id);
            if (imgPos == null) {
                break missingId;
            }

            // The containers are searched after the views they may hold. If rel_negative were
            // missing while all four views before it were found, the message would name
            // rel_negative.
            id = R.id.rel_negative;
            RelativeLayout relNegative = rootView.findViewById(id);
            if (relNegative == null) {
                break missingId;
            }

            id = R.id.rel_positive;
            RelativeLayout relPositive = rootView.findViewById(id);
            if (relPositive == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all six
            // lookups have passed.
            return new AlertDialogViewWatchHistoryBinding((ConstraintLayout) rootView, btnNegative,
                    btnPositive, imgNegative, imgPos, relNegative, relPositive);
        }
        // id still holds the last id tried, which is the missing one, so the name reported matches
        // the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
