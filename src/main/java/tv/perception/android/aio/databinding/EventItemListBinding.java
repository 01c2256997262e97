/*
 * Gives typed, non-null access to the event_item_list tree: the root container, a
 * ShapeableImageView, an inner RelativeLayout and an AppCompatTextView. inflate builds the tree
 * and passes it to bind, and bind may also be called on an existing tree. bind takes the root as
 * the container, finds the three children by id, and either returns a full instance or throws
 * naming the first missing view.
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

public final class EventItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cntLayoutItem;

  @NonNull
  public final ShapeableImageView imgViewEvent;

  /**
   * bind needs a RelativeLayout under the id relativeLayout2; a view of another type there fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final AppCompatTextView txtViewTitle;

  private EventItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLayoutItem, @NonNull ShapeableImageView imgViewEvent,
      @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatTextView txtViewTitle) {
    this.rootView = rootView;
    this.cntLayoutItem = cntLayoutItem;
    this.imgViewEvent = imgViewEvent;
    this.relativeLayout2 = relativeLayout2;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root by hand keeps the attach step under the
    // caller's flag; a true flag with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.event_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout cntLayoutItem = (ConstraintLayout) rootView;

    int id;
    // Views are looked up in a fixed order, img_view_event, relativeLayout2, then txt_view_title,
    // and only the first absent one is reported.
    missingId: {
      id = R.id.img_view_event;
      ShapeableImageView imgViewEvent = rootView.findViewById(id);
      if (imgViewEvent == null) {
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

      return new EventItemListBinding((ConstraintLayout) rootView, cntLayoutItem, imgViewEvent,
          relativeLayout2, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
