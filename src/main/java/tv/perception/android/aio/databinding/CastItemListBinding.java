/*
 * Wraps the cast_item_list layout in a binding whose public fields point at its views; the root is
 * a CardView holding a circular image and a name text. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an already inflated view to bind. bind looks up each
 * child once and either returns a fully populated binding or throws, so no field is ever null.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;
import tv.perception.android.aio.utils.CircleImageView;

public final class CastItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imgViewCastItem;

  /**
   * This is the same object as the root: the layout's top view itself, not a child found by id.
   */
  @NonNull
  public final CardView rootCastItem;

  @NonNull
  public final AppCompatTextView txtViewName;

  private CastItemListBinding(@NonNull CardView rootView, @NonNull CircleImageView imgViewCastItem,
      @NonNull CardView rootCastItem, @NonNull AppCompatTextView txtViewName) {
    this.rootView = rootView;
    this.imgViewCastItem = imgViewCastItem;
    this.rootCastItem = rootCastItem;
    this.txtViewName = txtViewName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CastItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cast_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastItemListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_view_cast_item;
      CircleImageView imgViewCastItem = rootView.findViewById(id);
      if (imgViewCastItem == null) {
        break missingId;
      }

      // The cast runs after the image lookup, so a missing image is reported before a root of the
      // wrong type would raise ClassCastException.
      CardView rootCastItem = (CardView) rootView;

      id = R.id.txt_view_name;
      AppCompatTextView txtViewName = rootView.findViewById(id);
      if (txtViewName == null) {
        break missingId;
      }

      return new CastItemListBinding((CardView) rootView, imgViewCastItem, rootCastItem,
          txtViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
