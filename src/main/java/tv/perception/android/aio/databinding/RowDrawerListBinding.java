/*
 * Binds the row_drawer_list layout. inflate builds the view tree, and bind keeps the root
 * ConstraintLayout both as the private root and as the public cntDrawerItem. It then resolves a
 * FrameLayout, an icon image and a title text by id. Any absent id stops binding with a
 * NullPointerException that names it.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class RowDrawerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cntDrawerItem;

  @NonNull
  public final FrameLayout framDrawerItem;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView txtTitle;

  private RowDrawerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntDrawerItem, @NonNull FrameLayout framDrawerItem,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cntDrawerItem = cntDrawerItem;
    this.framDrawerItem = framDrawerItem;
    this.icon = icon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDrawerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDrawerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.row_drawer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDrawerListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never be the missing view. A root of
      // another type fails this cast with ClassCastException before any child is searched.
      ConstraintLayout cntDrawerItem = (ConstraintLayout) rootView;

      // If fram_drawer_item is absent, the block is left at once and the message names it, even
      // when icon and txt_title are also absent.
      id = R.id.fram_drawer_item;
      FrameLayout framDrawerItem = rootView.findViewById(id);
      if (framDrawerItem == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowDrawerListBinding((ConstraintLayout) rootView, cntDrawerItem, framDrawerItem,
          icon, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
