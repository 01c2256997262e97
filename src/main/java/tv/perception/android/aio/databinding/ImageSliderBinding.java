/*
 * Gives typed access to the image_slider layout: a ViewPager and a LinearLayout under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind finds
 * pager_dots and then view_pager, throwing a NullPointerException that names the first id missing.
 * A binding is built only after both are found.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import tv.perception.android.aio.R;

public final class ImageSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a LinearLayout; this class neither adds nor reads any of its children.
   */
  @NonNull
  public final LinearLayout pagerDots;

  @NonNull
  public final ViewPager viewPager;

  private ImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout pagerDots, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pagerDots = pagerDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.pager_dots;
      LinearLayout pagerDots = rootView.findViewById(id);
      if (pagerDots == null) {
        break missingId;
      }

      // Reached only when pager_dots exists; if both ids are absent, the exception names
      // pager_dots.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ImageSliderBinding((ConstraintLayout) rootView, pagerDots, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
