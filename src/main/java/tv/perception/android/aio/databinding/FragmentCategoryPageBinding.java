/*
 * Binds the fragment_category_page layout to typed fields: an app bar, a divider, a back image, a
 * progress bar, two RecyclerViews named recyclerViewMovies and recyclerViewTitles, and a title
 * text view, all under a ConstraintLayout root. inflate builds the view tree and hands it to bind.
 * bind resolves the seven children in declaration order and constructs the holder only when none
 * is missing.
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

public final class FragmentCategoryPageBinding implements ViewBinding {
    public final RelativeLayout appBarCategory;
    /**
     * Typed as plain View because the layout element with id divider is used only as a view; bind
     * stores it without a cast.
     */
    public final View divider;
    public final AppCompatImageView imgViewBack;
    public final ProgressBar progressBar;
    /**
     * Obtained by casting the view given to bind, so that view must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerViewMovies;
    public final RecyclerView recyclerViewTitles;
    public final AppCompatTextView txtViewTitle;

    /**
     * The two RecyclerView parameters share one type, so their order matters: recyclerView becomes
     * recyclerViewMovies and recyclerView2 becomes recyclerViewTitles. Swapping them would still
     * compile but would attach each list to the wrong field.
     */
    private FragmentCategoryPageBinding(ConstraintLayout constraintLayout, RelativeLayout relativeLayout, View view, AppCompatImageView appCompatImageView, ProgressBar progressBar2, RecyclerView recyclerView, RecyclerView recyclerView2, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.appBarCategory = relativeLayout;
        this.divider = view;
        this.imgViewBack = appCompatImageView;
        this.progressBar = progressBar2;
        this.recyclerViewMovies = recyclerView;
        this.recyclerViewTitles = recyclerView2;
        this.txtViewTitle = appCompatTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCategoryPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCategoryPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, so viewGroup must be non-null
        // when attachToParent is true. The one-argument overload passes null and false.
        View inflate = layoutInflater.inflate(R.layout.fragment_category_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each nested step sets i to the next id before looking it up, so the final exception always
     * names the first child that was not found. The lookups run in field order: app bar, divider,
     * back image, progress bar, movies list, titles list, title text.
     */
    public static FragmentCategoryPageBinding bind(View view) {
        int i = R.id.app_bar_category;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.app_bar_category);
        if (relativeLayout != null) {
            i = R.id.divider;
            // No cast is needed here because the field type is View, so any element with this id
            // satisfies the lookup.
            View findViewById = view.findViewById(R.id.divider);
            if (findViewById != null) {
                i = R.id.img_view_back;
                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.img_view_back);
                if (appCompatImageView != null) {
                    i = R.id.progress_bar;
                    ProgressBar progressBar2 = (ProgressBar) view.findViewById(R.id.progress_bar);
                    if (progressBar2 != null) {
                        i = R.id.recycler_view_movies;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_movies);
                        if (recyclerView != null) {
                            i = R.id.recycler_view_titles;
                            // Resolved after recycler_view_movies. If only the titles list is
                            // missing, i is R.id.recycler_view_titles when the throw runs.
                            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.recycler_view_titles);
                            if (recyclerView2 != null) {
                                i = R.id.txt_view_title;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.txt_view_title);
                                if (appCompatTextView != null) {
                                    // The cast of view to ConstraintLayout happens only on this
                                    // success path, after all seven children are found.
                                    return new FragmentCategoryPageBinding((ConstraintLayout) view, relativeLayout, findViewById, appCompatImageView, progressBar2, recyclerView, recyclerView2, appCompatTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id left in i into a readable resource name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
