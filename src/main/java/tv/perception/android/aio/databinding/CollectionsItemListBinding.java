/*
 * Wraps one collections_item_list layout, whose only bound child is an image view. inflate
 * inflates the layout and delegates to bind, which finds img_view_collections under the root or
 * throws a NullPointerException naming that ID. The constructor is private, so every instance
 * comes from bind.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class CollectionsItemListBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be that type or binding
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgViewCollections;

  private CollectionsItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgViewCollections) {
    this.rootView = rootView;
    this.imgViewCollections = imgViewCollections;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. The check below does, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.collections_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // There is a single lookup, so any break here means img_view_collections was not found under
    // the root.
    missingId: {
      id = R.id.img_view_collections;
      AppCompatImageView imgViewCollections = rootView.findViewById(id);
      if (imgViewCollections == null) {
        break missingId;
      }

      return new CollectionsItemListBinding((ConstraintLayout) rootView, imgViewCollections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
