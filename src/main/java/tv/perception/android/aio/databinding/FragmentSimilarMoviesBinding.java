/*
 * Binds the similar movies fragment layout, a ConstraintLayout root with one RecyclerView and one
 * text view. inflate creates the tree and bind looks up both children by ID. bind throws
 * NullPointerException with the resource name of the first child it cannot find.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentSimilarMoviesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final AppCompatTextView txtNoItem;

  /**
   * Private, and only called from bind once both children are known to exist.
   */
  private FragmentSimilarMoviesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewRecommend, @NonNull AppCompatTextView txtNoItem) {
    this.rootView = rootView;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.txtNoItem = txtNoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens below when requested, and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_similar_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarMoviesBinding bind(@NonNull View rootView) {
    int id;
    // If recycler_view_recommend is missing, the block exits before txt_no_item is searched, so
    // the message names the recycler.
    missingId: {
      id = R.id.recycler_view_recommend;
      RecyclerView recyclerViewRecommend = rootView.findViewById(id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.txt_no_item;
      AppCompatTextView txtNoItem = rootView.findViewById(id);
      if (txtNoItem == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new FragmentSimilarMoviesBinding((ConstraintLayout) rootView, recyclerViewRecommend,
          txtNoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
