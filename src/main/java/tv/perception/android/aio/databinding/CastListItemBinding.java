/*
 * Wraps the cast_list_item layout in a binding whose public fields hold its views: a
 * ConstraintLayout root with a circular image and two text views. inflate turns the layout into a
 * view tree and passes it to bind. bind resolves the three children in a fixed order and returns
 * only when all of them are found.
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
import tv.perception.android.aio.utils.CircleImageView;

public final class CastListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageViewCast;

  @NonNull
  public final TextView txtCastName;

  @NonNull
  public final TextView txtCastRole;

  private CastListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageViewCast, @NonNull TextView txtCastName,
      @NonNull TextView txtCastRole) {
    this.rootView = rootView;
    this.imageViewCast = imageViewCast;
    this.txtCastName = txtCastName;
    this.txtCastRole = txtCastRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have nothing to be resolved
   * against, and the view is not attached anywhere.
   */
  @NonNull
  public static CastListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cast_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastListItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The lookups run image, name, role, and the first null jumps past the return with id still
    // set to that view. For example, a missing role gives a message ending in id/txt_cast_role.
    missingId: {
      id = R.id.image_view_cast;
      CircleImageView imageViewCast = rootView.findViewById(id);
      if (imageViewCast == null) {
        break missingId;
      }

      id = R.id.txt_cast_name;
      TextView txtCastName = rootView.findViewById(id);
      if (txtCastName == null) {
        break missingId;
      }

      id = R.id.txt_cast_role;
      TextView txtCastRole = rootView.findViewById(id);
      if (txtCastRole == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new CastListItemBinding((ConstraintLayout) rootView, imageViewCast, txtCastName,
          txtCastRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
