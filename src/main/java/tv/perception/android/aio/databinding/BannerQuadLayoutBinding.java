/*
 * Wraps the banner_quad_layout view tree in an object holding its ConstraintLayout root and the
 * RecyclerView with ID recycler_view_banner_quad. The inflate methods inflate the layout and hand
 * it to bind. bind, also usable on an existing view, finds the RecyclerView once and stores it.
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

public final class BannerQuadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBannerQuad;

  private BannerQuadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewBannerQuad) {
    this.rootView = rootView;
    this.recyclerViewBannerQuad = recyclerViewBannerQuad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerQuadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerQuadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching keeps the layout root as the result. When attachment
    // is wanted, addView does it, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.banner_quad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerQuadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view_banner_quad;
      RecyclerView recyclerViewBannerQuad = rootView.findViewById(id);
      if (recyclerViewBannerQuad == null) {
        break missingId;
      }

      // The passed root has to be a ConstraintLayout or this cast throws.
      return new BannerQuadLayoutBinding((ConstraintLayout) rootView, recyclerViewBannerQuad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
