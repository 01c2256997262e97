/*
 * Wraps the banner_quad_item_list view tree in an object holding its ConstraintLayout root and the
 * AppCompatImageView with ID img_view. Either inflate method inflates the layout and passes it to
 * bind, and bind can also wrap a view that was inflated elsewhere. The image view is looked up
 * once there.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class BannerQuadItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgView;

  private BannerQuadItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgView) {
    this.rootView = rootView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerQuadItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerQuadItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params, but attachment is deferred to addView so
    // that bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.banner_quad_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerQuadItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_view;
      AppCompatImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new BannerQuadItemListBinding((ConstraintLayout) rootView, imgView);
    }
    // The numeric ID is turned into its resource name, so the message shows the missing entry by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
