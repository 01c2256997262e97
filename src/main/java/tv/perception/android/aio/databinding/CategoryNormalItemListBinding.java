/*
 * Wraps category_normal_item_list in a binding with one public field per view: a LinearLayout root
 * containing a CardView, two images and a title text. inflate builds the view tree and bind
 * resolves the children from it. Every field is final and filled only after all lookups pass, so a
 * returned binding never holds a null view. The root appears twice: as the private rootView
 * returned by getRoot and as the public cntLayout.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class CategoryNormalItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout cntLayout;

  @NonNull
  public final AppCompatImageView imgViewCategoryNormal;

  @NonNull
  public final AppCompatImageView imgViewSeries;

  @NonNull
  public final AppCompatTextView txtViewTitle;

  /**
   * Private, so instances come only from bind, which checks every view first.
   */
  private CategoryNormalItemListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout cntLayout, @NonNull AppCompatImageView imgViewCategoryNormal,
      @NonNull AppCompatImageView imgViewSeries, @NonNull AppCompatTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cntLayout = cntLayout;
    this.imgViewCategoryNormal = imgViewCategoryNormal;
    this.imgViewSeries = imgViewSeries;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryNormalItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryNormalItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout params. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.category_normal_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryNormalItemListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Checks run cardView, img_view_category_normal, img_view_series, txt_view_title. If both
    // images were missing, only img_view_category_normal is named, because the first failure
    // exits.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // The cast runs after the cardView lookup, so a non-LinearLayout root with a missing
      // cardView reports the missing view rather than a ClassCastException.
      LinearLayout cntLayout = (LinearLayout) rootView;

      id = R.id.img_view_category_normal;
      AppCompatImageView imgViewCategoryNormal = rootView.findViewById(id);
      if (imgViewCategoryNormal == null) {
        break missingId;
      }

      id = R.id.img_view_series;
      AppCompatImageView imgViewSeries = rootView.findViewById(id);
      if (imgViewSeries == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      AppCompatTextView txtViewTitle = rootView.findViewById(id);
      if (txtViewTitle == null) {
        break missingId;
      }

      return new CategoryNormalItemListBinding((LinearLayout) rootView, cardView, cntLayout,
          imgViewCategoryNormal, imgViewSeries, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
