/*
 * Wraps the cast_item_layout view tree, holding its ConstraintLayout root, the same root under the
 * name cntLytRoot, the RecyclerView with ID recycler_view_cast_item, and the AppCompatTextView
 * with ID txt_view_cast_title. Either inflate method inflates the layout and calls bind, which can
 * also wrap an existing view. bind finds the two children in order and throws on the first one
 * that is absent.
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

public final class CastItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, taken by casting the root in bind rather than through a lookup.
   */
  @NonNull
  public final ConstraintLayout cntLytRoot;

  @NonNull
  public final RecyclerView recyclerViewCastItem;

  @NonNull
  public final AppCompatTextView txtViewCastTitle;

  private CastItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLytRoot, @NonNull RecyclerView recyclerViewCastItem,
      @NonNull AppCompatTextView txtViewCastTitle) {
    this.rootView = rootView;
    this.cntLytRoot = cntLytRoot;
    this.recyclerViewCastItem = recyclerViewCastItem;
    this.txtViewCastTitle = txtViewCastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params, while attaching is done separately through addView so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.cast_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Requires the root to be a ConstraintLayout; otherwise this cast throws ClassCastException
      // before either child is searched for.
      ConstraintLayout cntLytRoot = (ConstraintLayout) rootView;

      // The RecyclerView is checked before the title, so if both are missing the message names
      // recycler_view_cast_item.
      id = R.id.recycler_view_cast_item;
      RecyclerView recyclerViewCastItem = rootView.findViewById(id);
      if (recyclerViewCastItem == null) {
        break missingId;
      }

      id = R.id.txt_view_cast_title;
      AppCompatTextView txtViewCastTitle = rootView.findViewById(id);
      if (txtViewCastTitle == null) {
        break missingId;
      }

      // The root fills both the rootView and cntLytRoot parameters, so the two fields refer to one
      // object.
      return new CastItemLayoutBinding((ConstraintLayout) rootView, cntLytRoot, recyclerViewCastItem,
          txtViewCastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
