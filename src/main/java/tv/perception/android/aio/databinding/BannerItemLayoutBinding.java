/*
 * Wraps the banner_item_layout view tree in an object holding its ConstraintLayout root and the
 * RecyclerView with ID recycler_view_banner_item. Both inflate methods end in bind, and bind can
 * also be called on a view tree that already exists. bind looks the RecyclerView up once, so later
 * use is a plain field read.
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

public final class BannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBannerItem;

  private BannerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewBannerItem) {
    this.rootView = rootView;
    this.recyclerViewBannerItem = recyclerViewBannerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, but attaching is left to
    // addView below. That way bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view_banner_item;
      RecyclerView recyclerViewBannerItem = rootView.findViewById(id);
      if (recyclerViewBannerItem == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout; any other view type
      // fails here with a ClassCastException.
      return new BannerItemLayoutBinding((ConstraintLayout) rootView, recyclerViewBannerItem);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
