/*
 * Wraps an inflated one_slider_item_layout tree and exposes its title text, score text, score
 * progress bar, image, details button and container as typed fields. Each inflate overload builds
 * the tree and then calls bind; bind can also take a root that was inflated elsewhere. bind
 * resolves every child by resource ID once and stores it in a final field, so callers never search
 * the tree again. cntLytSelectedRoot and getRoot return the same root view.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import tv.perception.android.aio.R;

public final class OneSliderItemLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and also stored as cntLytSelectedRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnShowDetails;

  @NonNull
  public final ConstraintLayout cntLytSelectedRoot;

  @NonNull
  public final ShapeableImageView imgViewOne;

  @NonNull
  public final ProgressBar prgBarScore;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView txtViewOneScore;

  @NonNull
  public final AppCompatTextView txtViewOneTitle;

  private OneSliderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnShowDetails, @NonNull ConstraintLayout cntLytSelectedRoot,
      @NonNull ShapeableImageView imgViewOne, @NonNull ProgressBar prgBarScore,
      @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView txtViewOneScore,
      @NonNull AppCompatTextView txtViewOneTitle) {
    this.rootView = rootView;
    this.btnShowDetails = btnShowDetails;
    this.cntLytSelectedRoot = cntLytSelectedRoot;
    this.imgViewOne = imgViewOne;
    this.prgBarScore = prgBarScore;
    this.relativeLayout = relativeLayout;
    this.txtViewOneScore = txtViewOneScore;
    this.txtViewOneTitle = txtViewOneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params and the call
    // returns the layout's own root rather than the parent. Attaching is done by hand below.
    // attachToParent set to true with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.one_slider_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneSliderItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, and a null result breaks out of the labeled block. After a
    // break, id names the first view that was not found, and the message below reports that view.
    // Lookups run in field order: if the image and the title are both absent, only img_view_one is
    // reported.
    missingId: {
      id = R.id.btn_show_details;
      AppCompatTextView btnShowDetails = rootView.findViewById(id);
      if (btnShowDetails == null) {
        break missingId;
      }

      // The container field is the root itself, so it needs no lookup or null check. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cntLytSelectedRoot = (ConstraintLayout) rootView;

      id = R.id.img_view_one;
      ShapeableImageView imgViewOne = rootView.findViewById(id);
      if (imgViewOne == null) {
        break missingId;
      }

      id = R.id.prg_bar_score;
      ProgressBar prgBarScore = rootView.findViewById(id);
      if (prgBarScore == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txt_view_one_score;
      AppCompatTextView txtViewOneScore = rootView.findViewById(id);
      if (txtViewOneScore == null) {
        break missingId;
      }

      id = R.id.txt_view_one_title;
      AppCompatTextView txtViewOneTitle = rootView.findViewById(id);
      if (txtViewOneTitle == null) {
        break missingId;
      }

      return new OneSliderItemLayoutBinding((ConstraintLayout) rootView, btnShowDetails,
          cntLytSelectedRoot, imgViewOne, prgBarScore, relativeLayout, txtViewOneScore,
          txtViewOneTitle);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its qualified
    // name, for example one ending in id/txt_view_one_score when the score text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
