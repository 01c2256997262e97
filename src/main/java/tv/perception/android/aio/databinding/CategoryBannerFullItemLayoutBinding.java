/*
 * Wraps category_banner_full_item_layout, whose ConstraintLayout root holds a SliderView, in a
 * binding that exposes the root and the slider. Both inflate overloads end in bind, which needs
 * only the slider child and throws if it is absent.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;
import tv.perception.android.aio.utils.autoimageslider.SliderView;

public final class CategoryBannerFullItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cntLayoutSlider;

  @NonNull
  public final SliderView imgSlider;

  private CategoryBannerFullItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLayoutSlider, @NonNull SliderView imgSlider) {
    this.rootView = rootView;
    this.cntLayoutSlider = cntLayoutSlider;
    this.imgSlider = imgSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBannerFullItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBannerFullItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only supplies layout params here. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.category_banner_full_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBannerFullItemLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root doubles as cntLayoutSlider, so both fields refer to the same ConstraintLayout. A
      // root of another type fails here with ClassCastException before any lookup.
      ConstraintLayout cntLayoutSlider = (ConstraintLayout) rootView;

      id = R.id.img_slider;
      SliderView imgSlider = rootView.findViewById(id);
      if (imgSlider == null) {
        break missingId;
      }

      return new CategoryBannerFullItemLayoutBinding((ConstraintLayout) rootView, cntLayoutSlider,
          imgSlider);
    }
    // Reached only when img_slider is not found, since that is the only lookup. getResourceName
    // turns the id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
