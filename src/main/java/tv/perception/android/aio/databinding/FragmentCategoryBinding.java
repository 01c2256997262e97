/*
 * Binds the fragment_category layout, a RelativeLayout root holding a progress bar and the
 * RecyclerView rcyCategory, to typed fields. inflate builds the tree and passes it to bind, which
 * finds both children and constructs the holder.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentCategoryBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final RecyclerView rcyCategory;
    /**
     * Obtained in bind by casting the view passed in, so that view must be a RelativeLayout.
     */
    private final RelativeLayout rootView;

    private FragmentCategoryBinding(RelativeLayout relativeLayout, ProgressBar progressBar2, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.progressBar = progressBar2;
        this.rcyCategory = recyclerView;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A non-null viewGroup is needed when attachToParent is true, because the view is added
     * through viewGroup.addView rather than by the inflater.
     */
    public static FragmentCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_category, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks progress_bar and then rcy_category. i is updated before each lookup, so a missing
     * rcy_category with a present progress bar throws with R.id.rcy_category's name.
     */
    public static FragmentCategoryBinding bind(View view) {
        int i = R.id.progress_bar;
        ProgressBar progressBar2 = (ProgressBar) view.findViewById(R.id.progress_bar);
        if (progressBar2 != null) {
            i = R.id.rcy_category;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rcy_category);
            if (recyclerView != null) {
                // Only reached with both children found, so neither field of the returned holder
                // is null.
                return new FragmentCategoryBinding((RelativeLayout) view, progressBar2, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
