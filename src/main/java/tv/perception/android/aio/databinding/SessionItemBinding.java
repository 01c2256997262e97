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

/**
 * Holds the views of one row of the active devices list, resolved once in bind.
 */
public final class SessionItemBinding implements ViewBinding {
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

  private SessionItemBinding(@NonNull RelativeLayout rootView,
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
  public static SessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionItemBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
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

      return new SessionItemBinding((RelativeLayout) rootView, imgViewClear, imgViewType,
          relativeLayoutActiveDevices, txtViewIp, txtViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
