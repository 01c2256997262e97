/*
 * Wraps the banner_long_layout view tree in an object holding its ConstraintLayout root and the
 * RecyclerView with ID recycler_view_banner_long. Both inflate methods call bind, which also works
 * on an already inflated view. The RecyclerView is resolved once and exposed as a final field.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class BannerLongLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBannerLong;

  private BannerLongLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewBannerLong) {
    this.rootView = rootView;
    this.recyclerViewBannerLong = recyclerViewBannerLong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching happens separately
    // through addView, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.banner_long_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLongLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view_banner_long;
      // findViewById searches the root and its descendants; a null result means the layout lacks
      // this ID and leads to the exception below.
      RecyclerView recyclerViewBannerLong = rootView.findViewById(id);
      if (recyclerViewBannerLong == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BannerLongLayoutBinding((ConstraintLayout) rootView, recyclerViewBannerLong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
