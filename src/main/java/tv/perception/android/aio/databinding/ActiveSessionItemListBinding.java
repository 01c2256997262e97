/*
 * Holds typed references to the views of one list-item layout: two image icons, two text views and
 * the root RelativeLayout. inflate builds the layout and passes its root to bind. bind finds each
 * required child by ID and throws a NullPointerException naming the first one not found. The root
 * RelativeLayout itself also fills relativeLayoutActiveDevices.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ActiveSessionItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgViewClear;

  @NonNull
  public final AppCompatImageView imgViewType;

  @NonNull
  public final RelativeLayout relativeLayoutActiveDevices;

  @NonNull
  public final AppCompatTextView txtViewIp;

  @NonNull
  public final AppCompatTextView txtViewName;

  private ActiveSessionItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgViewClear, @NonNull AppCompatImageView imgViewType,
      @NonNull RelativeLayout relativeLayoutActiveDevices, @NonNull AppCompatTextView txtViewIp,
      @NonNull AppCompatTextView txtViewName) {
    this.rootView = rootView;
    this.imgViewClear = imgViewClear;
    this.imgViewType = imgViewType;
    this.relativeLayoutActiveDevices = relativeLayoutActiveDevices;
    this.txtViewIp = txtViewIp;
    this.txtViewName = txtViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveSessionItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveSessionItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout params while the method still returns the layout root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.active_session_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveSessionItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.img_view_clear;
      AppCompatImageView imgViewClear = rootView.findViewById(id);
      if (imgViewClear == null) {
        break missingId;
      }

      id = R.id.img_view_type;
      AppCompatImageView imgViewType = rootView.findViewById(id);
      if (imgViewType == null) {
        break missingId;
      }

      // No lookup is needed because the root view is this layout. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeLayoutActiveDevices = (RelativeLayout) rootView;

      id = R.id.txt_view_ip;
      AppCompatTextView txtViewIp = rootView.findViewById(id);
      if (txtViewIp == null) {
        break missingId;
      }

      id = R.id.txt_view_name;
      AppCompatTextView txtViewName = rootView.findViewById(id);
      if (txtViewName == null) {
        break missingId;
      }

      return new ActiveSessionItemListBinding((RelativeLayout) rootView, imgViewClear, imgViewType,
          relativeLayoutActiveDevices, txtViewIp, txtViewName);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
