/*
 * Wraps an inflated avatar-selection list item so callers reach its circular avatar image through
 * a typed field instead of repeated lookups. Both inflate overloads end in bind, which checks that
 * the required child exists and either builds the binding or throws with the child's resource
 * name.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import tv.perception.android.aio.R;

public final class ItemAvatarSelectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgAvatr;

  private ItemAvatarSelectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgAvatr) {
    this.rootView = rootView;
    this.imgAvatr = imgAvatr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without attaching; attaching happens below only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_avatar_selection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarSelectionListBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of this block to the throw below, while success returns from
    // inside it.
    missingId: {
      CircleImageView imgAvatr = rootView.findViewById(R.id.img_avatr);
      if (imgAvatr == null) {
        missingId = rootView.getResources().getResourceName(R.id.img_avatr);
        break missingId;
      }
      return new ItemAvatarSelectionListBinding((ConstraintLayout) rootView, imgAvatr);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
