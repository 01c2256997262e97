/*
 * Binds collections_layout and exposes an image view and a RecyclerView alongside the
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * resolves the image first and then the list, throwing with the first missing ID. The image ID is
 * the same one CollectionsItemListBinding looks up, but each bind searches only the tree under its
 * own root.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class CollectionsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout and fails with a
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgViewCollections;

  @NonNull
  public final RecyclerView recyclerCollections;

  private CollectionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgViewCollections,
      @NonNull RecyclerView recyclerCollections) {
    this.rootView = rootView;
    this.imgViewCollections = imgViewCollections;
    this.recyclerCollections = recyclerCollections;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent without
    // adding it. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.collections_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // id is updated before each search. If the image is missing, the message names
    // img_view_collections and the list is never searched.
    missingId: {
      id = R.id.img_view_collections;
      AppCompatImageView imgViewCollections = rootView.findViewById(id);
      if (imgViewCollections == null) {
        break missingId;
      }

      id = R.id.recycler_collections;
      RecyclerView recyclerCollections = rootView.findViewById(id);
      if (recyclerCollections == null) {
        break missingId;
      }

      return new CollectionsLayoutBinding((ConstraintLayout) rootView, imgViewCollections,
          recyclerCollections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
