/*
 * Binds the activity_profile layout, whose root is a LinearLayout and whose bound children are a
 * fragment container, an image view and a RelativeLayout. inflate builds the tree and hands it to
 * bind, which checks the three children in order and either returns an object holding them or
 * throws naming the first absent one.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView containerProfile;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView containerProfile, @NonNull AppCompatImageView imgViewBack,
      @NonNull RelativeLayout layoutToolbar) {
    this.rootView = rootView;
    this.containerProfile = containerProfile;
    this.imgViewBack = imgViewBack;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the inflater returns this layout's root and not
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The FragmentContainerView is looked up like any other view; the binding only stores the
      // reference and places no fragment in it.
      id = R.id.container_profile;
      FragmentContainerView containerProfile = rootView.findViewById(id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if bind is handed a view of another
      // type, even after all three children were found.
      return new ActivityProfileBinding((LinearLayout) rootView, containerProfile, imgViewBack,
          layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
