/*
 * Gives typed access to the event_child_item_list layout, whose root doubles as the item container
 * and holds one AppCompatTextView. inflate builds the tree and passes it to bind. bind casts the
 * root, looks up txt_view_title, and returns an instance or throws.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class EventChildItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from the cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout cntLayoutItem;

  @NonNull
  public final AppCompatTextView txtViewTitle;

  private EventChildItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLayoutItem, @NonNull AppCompatTextView txtViewTitle) {
    this.rootView = rootView;
    this.cntLayoutItem = cntLayoutItem;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventChildItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventChildItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_child_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventChildItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout cntLayoutItem = (ConstraintLayout) rootView;

    // The root cast runs before any lookup, so a root of the wrong type fails with
    // ClassCastException even when the title view exists.
    int id;
    missingId: {
      id = R.id.txt_view_title;
      AppCompatTextView txtViewTitle = rootView.findViewById(id);
      if (txtViewTitle == null) {
        break missingId;
      }

      return new EventChildItemListBinding((ConstraintLayout) rootView, cntLayoutItem, txtViewTitle);
    }
    // Reached only when txt_view_title is absent, since that is the sole id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
