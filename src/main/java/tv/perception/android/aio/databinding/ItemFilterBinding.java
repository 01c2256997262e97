/*
 * Gives typed access to the filter item's name text view under a ConstraintLayout root. inflate
 * builds the layout and hands it to bind, which throws a NullPointerException naming txt_name if
 * that child is absent.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtName;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; the addView below attaches
    // the root only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView txtName = rootView.findViewById(R.id.txt_name);
      if (txtName == null) {
        missingId = rootView.getResources().getResourceName(R.id.txt_name);
        break missingId;
      }
      // Reached only when txt_name was found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemFilterBinding((ConstraintLayout) rootView, txtName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
