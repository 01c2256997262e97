/*
 * Wraps the views of the selected_item_list resource in one typed object: a ConstraintLayout root
 * holding an image, a RelativeLayout and a title text. inflate creates the view tree and defers to
 * bind. bind gathers the children and throws with the absent resource name if any is not found.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import tv.perception.android.aio.R;

public final class SelectedItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind casts the root itself into this field, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout cntLayoutItem;

  @NonNull
  public final ShapeableImageView imgViewSelected;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final AppCompatTextView txtViewTitle;

  private SelectedItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLayoutItem,
      @NonNull ShapeableImageView imgViewSelected,
      @NonNull RelativeLayout relativeLayout2,
      @NonNull AppCompatTextView txtViewTitle) {
    this.rootView = rootView;
    this.cntLayoutItem = cntLayoutItem;
    this.imgViewSelected = imgViewSelected;
    this.relativeLayout2 = relativeLayout2;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches afterwards, so root stays the layout's top view
    // rather than the parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.selected_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedItemListBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-view message.
    ConstraintLayout cntLayoutItem = (ConstraintLayout) rootView;

    int id;
    // Lookups run in field order, and the first null one breaks out with id holding its resource,
    // which the code after the block reports.
    missingId: {
      id = R.id.img_view_selected;
      ShapeableImageView imgViewSelected = rootView.findViewById(id);
      if (imgViewSelected == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      AppCompatTextView txtViewTitle = rootView.findViewById(id);
      if (txtViewTitle == null) {
        break missingId;
      }

      return new SelectedItemListBinding((ConstraintLayout) rootView, cntLayoutItem,
          imgViewSelected, relativeLayout2, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
