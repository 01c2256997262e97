/*
 * Wraps the banner_long_item_list view tree in an object holding its ConstraintLayout root and the
 * AppCompatImageView with ID img_view_banner_long. Both inflate methods funnel into bind, which
 * can also be used on an existing view. The image view is found once in bind and kept in a final
 * field.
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

public final class BannerLongItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgViewBannerLong;

  private BannerLongItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgViewBannerLong) {
    this.rootView = rootView;
    this.imgViewBannerLong = imgViewBannerLong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLongItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLongItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the inflated root as the value returned
    // here, so bind is handed the layout's own root.
    View root = inflater.inflate(R.layout.banner_long_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLongItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_view_banner_long;
      AppCompatImageView imgViewBannerLong = rootView.findViewById(id);
      if (imgViewBannerLong == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new BannerLongItemListBinding((ConstraintLayout) rootView, imgViewBannerLong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
