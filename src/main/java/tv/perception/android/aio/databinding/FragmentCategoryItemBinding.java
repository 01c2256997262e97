/*
 * Exposes the fragment_category_item layout as typed fields: an app bar, a back image, a progress
 * bar, the RecyclerView recyclerViewMovies and a title text view, under a ConstraintLayout root.
 * Either inflate overload inflates the layout and calls bind. bind resolves the five children in
 * declaration order before calling the private constructor, so code outside this class can only
 * get a fully populated holder through inflate or bind.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentCategoryItemBinding implements ViewBinding {
    public final RelativeLayout appBarCategory;
    public final AppCompatImageView imgViewBack;
    public final ProgressBar progressBar;
    /**
     * Obtained in bind by casting the view passed in, so bind must be given the layout root and
     * not one of its children.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerViewMovies;
    public final AppCompatTextView txtViewTitle;

    private FragmentCategoryItemBinding(ConstraintLayout constraintLayout, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, ProgressBar progressBar2, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.appBarCategory = relativeLayout;
        this.imgViewBack = appCompatImageView;
        this.progressBar = progressBar2;
        this.recyclerViewMovies = recyclerView;
        this.txtViewTitle = appCompatTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCategoryItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is told never to attach. When attachToParent is true the view is added to
     * viewGroup here, so viewGroup must be non-null in that case; otherwise the parent only
     * provides layout params.
     */
    public static FragmentCategoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_category_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Five nested checks, each preceded by setting i to the id about to be looked up. Because
     * findViewById searches the view and its descendants, a child at any depth counts. If
     * img_view_back were missing, i would be R.id.img_view_back when control falls through to the
     * throw, and the later lookups would not run.
     */
    public static FragmentCategoryItemBinding bind(View view) {
        int i = R.id.app_bar_category;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.app_bar_category);
        if (relativeLayout != null) {
            i = R.id.img_view_back;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.img_view_back);
            if (appCompatImageView != null) {
                i = R.id.progress_bar;
                ProgressBar progressBar2 = (ProgressBar) view.findViewById(R.id.progress_bar);
                if (progressBar2 != null) {
                    i = R.id.recycler_view_movies;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_movies);
                    if (recyclerView != null) {
                        i = R.id.txt_view_title;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.txt_view_title);
                        if (appCompatTextView != null) {
                            // The root is cast only here, after all five children are found, so a
                            // wrongly typed root shows up as ClassCastException rather than as the
                            // missing-view message.
                            return new FragmentCategoryItemBinding((ConstraintLayout) view, relativeLayout, appCompatImageView, progressBar2, recyclerView, appCompatTextView);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. i names the first id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
