/*
 * Gives typed access to one banner list item, a LinearLayout root holding a single image view.
 * inflate builds the item and passes its root to bind. bind looks up img_view_item and either
 * returns a binding with that view or throws, naming the resource. Loading an image into the view
 * is left to the caller.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class BannerItemItemListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child exposed. Any other views under the root must be reached through getRoot.
     */
    @NonNull
    public final AppCompatImageView imgViewItem;

    private BannerItemItemListBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgViewItem) {
        this.rootView = rootView;
        this.imgViewItem = imgViewItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerItemItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerItemItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets a list item take the parent's
        // layout params, while adding it to the parent is left to the caller.
        View root = inflater.inflate(R.layout.banner_item_item_list, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent reaches addView on null, so callers that
            // attach must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerItemItemListBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.img_view_item;
            AppCompatImageView imgViewItem = rootView.findViewById(id);
            if (imgViewItem == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException after the image lookup succeeds.
            return new BannerItemItemListBinding((LinearLayout) rootView, imgViewItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
