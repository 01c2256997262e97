/*
 * Gives typed access to the all channels screen: a RelativeLayout root holding a back control and
 * a RecyclerView. inflate builds the layout and passes its root to bind. bind looks up ic_back,
 * then rcy_view_all_channel, and throws, naming the resource, at the first one missing. A returned
 * binding always holds both views.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class AllChannelsLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as ImageFilterView from ConstraintLayout's utilities, so the view under ic_back must
     * be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageFilterView icBack;

    /**
     * bind sets no adapter or data on this list; the owning screen has to supply them.
     */
    @NonNull
    public final RecyclerView rcyViewAllChannel;

    private AllChannelsLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageFilterView icBack, @NonNull RecyclerView rcyViewAllChannel) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.rcyViewAllChannel = rcyViewAllChannel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllChannelsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllChannelsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns this layout's RelativeLayout root, which bind
        // casts below.
        View root = inflater.inflate(R.layout.all_channels_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllChannelsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ic_back;
            ImageFilterView icBack = rootView.findViewById(id);
            if (icBack == null) {
                break missingId;
            }

            // Runs only after ic_back is found. If both views are missing, only ic_back is named.
            id = R.id.rcy_view_all_channel;
            RecyclerView rcyViewAllChannel = rootView.findViewById(id);
            if (rcyViewAllChannel == null) {
                break missingId;
            }

            // The cast to RelativeLayout fails with ClassCastException if the layout's root is of
            // another type.
            return new AllChannelsLayoutBinding((RelativeLayout) rootView, icBack,
                    rcyViewAllChannel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
