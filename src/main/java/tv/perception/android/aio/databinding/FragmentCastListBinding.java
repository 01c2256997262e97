/*
 * Wraps the fragment_cast_list layout in typed fields for a progress bar, the RecyclerView
 * recyclerViewCasts and the text view txtNoItem, under a ConstraintLayout root. inflate creates
 * the tree and delegates to bind, which performs the id lookups and the root cast.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentCastListBinding implements ViewBinding {
    public final ProgressBar progressBar;
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerViewCasts;
    public final AppCompatTextView txtNoItem;

    private FragmentCastListBinding(ConstraintLayout constraintLayout, ProgressBar progressBar2, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar2;
        this.recyclerViewCasts = recyclerView;
        this.txtNoItem = appCompatTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCastListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is never passed to the inflater as an attach target; attachment happens through
     * addView only when attachToParent is true, which then requires a non-null viewGroup.
     */
    public static FragmentCastListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_cast_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The ids here are R.id.progressBar and R.id.txtNoItem, not progress_bar as in the other
     * bindings, so the layout must declare those exact camel-case ids. i tracks the id being
     * looked up so the exception names the first one missing.
     */
    public static FragmentCastListBinding bind(View view) {
        int i = R.id.progressBar;
        ProgressBar progressBar2 = (ProgressBar) view.findViewById(R.id.progressBar);
        if (progressBar2 != null) {
            i = R.id.recycler_view_casts;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_casts);
            if (recyclerView != null) {
                i = R.id.txtNoItem;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.txtNoItem);
                if (appCompatTextView != null) {
                    // The root cast is reached only after all three children are found. The view
                    // passed in must be a ConstraintLayout, or a ClassCastException is thrown
                    // instead of the missing-view message.
                    return new FragmentCastListBinding((ConstraintLayout) view, progressBar2, recyclerView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
