/*
 * Holds typed references to the views of the fragment_buy_history layout: a progress bar, the
 * RecyclerView recyclerViewItems and the text view textViewNoItem, all under a ConstraintLayout
 * root. Both inflate overloads build the view tree and hand it to bind. bind is the one place
 * where the child views are looked up and the holder is constructed.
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

public final class FragmentBuyHistoryBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind obtains it by casting the view it receives, so
     * that view must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewItems;
    public final AppCompatTextView textViewNoItem;

    private FragmentBuyHistoryBinding(ConstraintLayout constraintLayout, ProgressBar progressBar2, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar2;
        this.recyclerViewItems = recyclerView;
        this.textViewNoItem = appCompatTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBuyHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always called with attachToParent false, so it never attaches the view
     * itself. The view is added here instead, which means viewGroup must be non-null whenever
     * attachToParent is true. A non-null parent still supplies the layout params during inflation.
     */
    public static FragmentBuyHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_buy_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up each child in a fixed order and stops at the first one that is missing. i holds the
     * id of the lookup in progress, so the exception names exactly that view. For example, if
     * recycler_view_items is absent, i equals R.id.recycler_view_items when the throw is reached.
     */
    public static FragmentBuyHistoryBinding bind(View view) {
        int i = R.id.progress_bar;
        ProgressBar progressBar2 = (ProgressBar) view.findViewById(R.id.progress_bar);
        if (progressBar2 != null) {
            i = R.id.recycler_view_items;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_items);
            if (recyclerView != null) {
                i = R.id.text_view_no_item;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.text_view_no_item);
                if (appCompatTextView != null) {
                    return new FragmentBuyHistoryBinding((ConstraintLayout) view, progressBar2, recyclerView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
