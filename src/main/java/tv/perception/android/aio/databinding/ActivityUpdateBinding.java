/*
 * Gives typed access to the update screen's button, image and text view under a ConstraintLayout
 * root. inflate builds the layout and passes the root to bind. bind looks up the three views in
 * order, button_error first, and throws with the first missing view's resource name. A successful
 * bind always yields three non-null, final view fields.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ActivityUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonError;

    @NonNull
    public final AppCompatImageView imageViewError;

    @NonNull
    public final AppCompatTextView textViewError;

    private ActivityUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonError, @NonNull AppCompatImageView imageViewError,
            @NonNull AppCompatTextView textViewError) {
        this.rootView = rootView;
        this.buttonError = buttonError;
        this.imageViewError = imageViewError;
        this.textViewError = textViewError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root keeps whatever layout params the
        // layout itself implies.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that inflate returns the layout's own root, which bind
        // expects. Attaching, when asked for, happens separately on the next lines.
        View root = inflater.inflate(R.layout.activity_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // If button_error is absent, the later two lookups never run and the message names
            // button_error, even when the other two are also missing.
            id = R.id.button_error;
            AppCompatButton buttonError = rootView.findViewById(id);
            if (buttonError == null) {
                break missingId;
            }

            id = R.id.image_view_error;
            AppCompatImageView imageViewError = rootView.findViewById(id);
            if (imageViewError == null) {
                break missingId;
            }

            id = R.id.text_view_error;
            AppCompatTextView textViewError = rootView.findViewById(id);
            if (textViewError == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException instead
            // of the named missing-view exception.
            return new ActivityUpdateBinding((ConstraintLayout) rootView, buttonError,
                    imageViewError, textViewError);
        }
        // The id variable still holds the id of the lookup that failed, because each step assigns
        // it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
