/*
 * Wraps category_normal_layout in a binding whose public fields point at its views: a
 * ConstraintLayout root with a left-arrow image, a RecyclerView and two text views. Callers
 * inflate the layout, or bind a tree they already have, then reach the views through the fields
 * and getRoot. bind casts the root first, then looks up the four children in order. It throws
 * naming the first one absent, so a binding is built only when the layout is complete.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class CategoryNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cntLytCategoryNormalRoot;

  @NonNull
  public final AppCompatImageView imgLeftArrow;

  @NonNull
  public final RecyclerView recyclerViewCategoryNormal;

  @NonNull
  public final AppCompatTextView txtViewAll;

  @NonNull
  public final AppCompatTextView txtViewChannelTitle;

  /**
   * All six arguments are stored as given; when called from bind, the first two are the same
   * ConstraintLayout.
   */
  private CategoryNormalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLytCategoryNormalRoot,
      @NonNull AppCompatImageView imgLeftArrow,
      @NonNull RecyclerView recyclerViewCategoryNormal, @NonNull AppCompatTextView txtViewAll,
      @NonNull AppCompatTextView txtViewChannelTitle) {
    this.rootView = rootView;
    this.cntLytCategoryNormalRoot = cntLytCategoryNormalRoot;
    this.imgLeftArrow = imgLeftArrow;
    this.recyclerViewCategoryNormal = recyclerViewCategoryNormal;
    this.txtViewAll = txtViewAll;
    this.txtViewChannelTitle = txtViewChannelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the view is detached and its root layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps parent's layout params on the root
    // while leaving the attach choice to attachToParent. parent must not be null when that flag is
    // true.
    View root = inflater.inflate(R.layout.category_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryNormalLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if children are also missing.
      ConstraintLayout cntLytCategoryNormalRoot = (ConstraintLayout) rootView;

      id = R.id.img_left_arrow;
      AppCompatImageView imgLeftArrow = rootView.findViewById(id);
      if (imgLeftArrow == null) {
        break missingId;
      }

      id = R.id.recycler_view_category_normal;
      RecyclerView recyclerViewCategoryNormal = rootView.findViewById(id);
      if (recyclerViewCategoryNormal == null) {
        break missingId;
      }

      id = R.id.txt_view_all;
      AppCompatTextView txtViewAll = rootView.findViewById(id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.txt_view_channel_title;
      AppCompatTextView txtViewChannelTitle = rootView.findViewById(id);
      if (txtViewChannelTitle == null) {
        break missingId;
      }

      return new CategoryNormalLayoutBinding((ConstraintLayout) rootView,
          cntLytCategoryNormalRoot, imgLeftArrow, recyclerViewCategoryNormal, txtViewAll,
          txtViewChannelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
