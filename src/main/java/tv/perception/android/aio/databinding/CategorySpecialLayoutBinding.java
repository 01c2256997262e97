/*
 * Wraps category_special_layout in a binding with one public final field per view: a
 * ConstraintLayout root with a left-arrow image, a RecyclerView and two text views. Both inflate
 * overloads create the tree from the layout resource and finish in bind, which can also be called
 * on an existing tree. bind resolves the children in a fixed order and throws on the first one
 * missing, so callers never get a partly filled binding. The root is held both privately for
 * getRoot and publicly as cntLytCategorySpecialRoot.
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

public final class CategorySpecialLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cntLytCategorySpecialRoot;

  @NonNull
  public final AppCompatImageView imgLeftArrowSpecial;

  @NonNull
  public final RecyclerView recyclerViewCategorySpecial;

  @NonNull
  public final AppCompatTextView txtViewCategorySpecialAll;

  @NonNull
  public final AppCompatTextView txtViewCategorySpecialTitle;

  private CategorySpecialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLytCategorySpecialRoot,
      @NonNull AppCompatImageView imgLeftArrowSpecial,
      @NonNull RecyclerView recyclerViewCategorySpecial,
      @NonNull AppCompatTextView txtViewCategorySpecialAll,
      @NonNull AppCompatTextView txtViewCategorySpecialTitle) {
    this.rootView = rootView;
    this.cntLytCategorySpecialRoot = cntLytCategorySpecialRoot;
    this.imgLeftArrowSpecial = imgLeftArrowSpecial;
    this.recyclerViewCategorySpecial = recyclerViewCategorySpecial;
    this.txtViewCategorySpecialAll = txtViewCategorySpecialAll;
    this.txtViewCategorySpecialTitle = txtViewCategorySpecialTitle;
  }

  /**
   * Returns the same root object that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout params here. Attaching happens through
    // addView so that attachToParent alone decides it; true with a null parent fails there.
    View root = inflater.inflate(R.layout.category_special_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySpecialLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups go arrow, RecyclerView, the "all" text, then the title text. id is overwritten
    // before each lookup, so after a break it names exactly the view that was null.
    missingId: {
      ConstraintLayout cntLytCategorySpecialRoot = (ConstraintLayout) rootView;

      id = R.id.img_left_arrow_special;
      AppCompatImageView imgLeftArrowSpecial = rootView.findViewById(id);
      if (imgLeftArrowSpecial == null) {
        break missingId;
      }

      id = R.id.recycler_view_category_special;
      RecyclerView recyclerViewCategorySpecial = rootView.findViewById(id);
      if (recyclerViewCategorySpecial == null) {
        break missingId;
      }

      id = R.id.txt_view_category_special_all;
      AppCompatTextView txtViewCategorySpecialAll = rootView.findViewById(id);
      if (txtViewCategorySpecialAll == null) {
        break missingId;
      }

      id = R.id.txt_view_category_special_title;
      AppCompatTextView txtViewCategorySpecialTitle = rootView.findViewById(id);
      if (txtViewCategorySpecialTitle == null) {
        break missingId;
      }

      return new CategorySpecialLayoutBinding((ConstraintLayout) rootView,
          cntLytCategorySpecialRoot, imgLeftArrowSpecial, recyclerViewCategorySpecial,
          txtViewCategorySpecialAll, txtViewCategorySpecialTitle);
    }
    // Raised as NullPointerException; if the arrow is absent, for example, the message ends in
    // id/img_left_arrow_special.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
