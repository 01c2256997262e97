/*
 * Gives typed access to one channel row: a ConstraintLayout root with an image and a title text.
 * inflate builds the row, usually for a list adapter, and passes its root to bind. bind looks up
 * the image and the title by id and throws, naming the resource, when either is absent. cntLayout
 * and the root are the same ConstraintLayout object.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class AllChannelsItemListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the row's root itself, since bind fills it from a cast of the root and not from a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout cntLayout;

    @NonNull
    public final AppCompatImageView imgViewChannel;

    @NonNull
    public final AppCompatTextView txtTitleChannel;

    private AllChannelsItemListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cntLayout, @NonNull AppCompatImageView imgViewChannel,
            @NonNull AppCompatTextView txtTitleChannel) {
        this.rootView = rootView;
        this.cntLayout = cntLayout;
        this.imgViewChannel = imgViewChannel;
        this.txtTitleChannel = txtTitleChannel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllChannelsItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllChannelsItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the list as parent while keeping attachToRoot false gives the row the parent's
        // layout params without adding it, which leaves adding the row to the list itself.
        View root = inflater.inflate(R.layout.all_channels_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllChannelsItemListBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // This cast runs before any id is set. A root that is not a ConstraintLayout therefore
            // fails here with ClassCastException, and never reaches the named exception.
            ConstraintLayout cntLayout = (ConstraintLayout) rootView;

            // Only these two lookups can reach the throw, so the message can only name
            // img_view_channel or txt_title_channel.
            id = R.id.img_view_channel;
            AppCompatImageView imgViewChannel = rootView.findViewById(id);
            if (imgViewChannel == null) {
                break missingId;
            }

            id = R.id.txt_title_channel;
            AppCompatTextView txtTitleChannel = rootView.findViewById(id);
            if (txtTitleChannel == null) {
                break missingId;
            }

            // The root is passed twice, once as the binding's root and once as cntLayout.
            return new AllChannelsItemListBinding((ConstraintLayout) rootView, cntLayout, imgViewChannel,
                    txtTitleChannel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
