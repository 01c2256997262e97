/*
 * Binds the expandable filter parent row: a LinearLayout root with an expand button text view.
 * Creation follows one path: inflate builds the tree, optionally attaches it, then bind looks up
 * the one required child and fails with its resource name if absent.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ItemFilterParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandButton;

  private ItemFilterParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandButton) {
    this.rootView = rootView;
    this.expandButton = expandButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only shapes the layout params; the explicit addView
    // attaches the root on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterParentItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView expandButton = rootView.findViewById(R.id.expand_button);
      if (expandButton == null) {
        missingId = rootView.getResources().getResourceName(R.id.expand_button);
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemFilterParentItemBinding((LinearLayout) rootView, expandButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
