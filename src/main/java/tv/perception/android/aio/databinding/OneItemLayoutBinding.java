/*
 * Binds a layout whose ConstraintLayout root holds an image slider, exposing the root a second
 * time as cntLytSelectedRoot. bind casts the root, looks up img_slider and throws with its
 * resource name if absent; inflate creates and optionally attaches the tree first.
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

public final class OneItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout cntLytSelectedRoot;

  @NonNull
  public final SliderView imgSlider;

  private OneItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLytSelectedRoot, @NonNull SliderView imgSlider) {
    this.rootView = rootView;
    this.cntLytSelectedRoot = cntLytSelectedRoot;
    this.imgSlider = imgSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.one_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // A root of the wrong type fails with ClassCastException here, not with the missing-view
      // exception below.
      ConstraintLayout cntLytSelectedRoot = (ConstraintLayout) rootView;

      SliderView imgSlider = rootView.findViewById(R.id.img_slider);
      if (imgSlider == null) {
        missingId = rootView.getResources().getResourceName(R.id.img_slider);
        break missingId;
      }

      return new OneItemLayoutBinding((ConstraintLayout) rootView, cntLytSelectedRoot, imgSlider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
