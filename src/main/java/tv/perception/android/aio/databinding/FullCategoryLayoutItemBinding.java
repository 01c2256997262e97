/*
 * Gives typed access to the image view and five text views of the full_category_layout_item
 * layout. inflate produces the tree and hands its root to bind. bind checks the six ids in a set
 * order and throws a NullPointerException naming the first absent one. Otherwise it casts the root
 * to ConstraintLayout and stores it with the children, and the fields keep pointing at those views
 * afterwards.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FullCategoryLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass the layout declares at this id is
   * accepted.
   */
  @NonNull
  public final ImageView ivAutoImageSlider;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtViewCountry;

  @NonNull
  public final AppCompatTextView txtViewImdb;

  @NonNull
  public final AppCompatTextView txtViewVoice;

  @NonNull
  public final AppCompatTextView txtViewYear;

  /**
   * Private constructor; bind is the only caller, and it passes only non-null views.
   */
  private FullCategoryLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAutoImageSlider, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtViewCountry, @NonNull AppCompatTextView txtViewImdb,
      @NonNull AppCompatTextView txtViewVoice, @NonNull AppCompatTextView txtViewYear) {
    this.rootView = rootView;
    this.ivAutoImageSlider = ivAutoImageSlider;
    this.txtTitle = txtTitle;
    this.txtViewCountry = txtViewCountry;
    this.txtViewImdb = txtViewImdb;
    this.txtViewVoice = txtViewVoice;
    this.txtViewYear = txtViewYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullCategoryLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullCategoryLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root; with attach set to
    // true, inflate would return the parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.full_category_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullCategoryLayoutItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; for example, if
      // txt_title and txt_view_year are both absent, txt_title is the one named.
      id = R.id.iv_auto_image_slider;
      ImageView ivAutoImageSlider = rootView.findViewById(id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_country;
      AppCompatTextView txtViewCountry = rootView.findViewById(id);
      if (txtViewCountry == null) {
        break missingId;
      }

      id = R.id.txt_view_imdb;
      AppCompatTextView txtViewImdb = rootView.findViewById(id);
      if (txtViewImdb == null) {
        break missingId;
      }

      id = R.id.txt_view_voice;
      AppCompatTextView txtViewVoice = rootView.findViewById(id);
      if (txtViewVoice == null) {
        break missingId;
      }

      id = R.id.txt_view_year;
      AppCompatTextView txtViewYear = rootView.findViewById(id);
      if (txtViewYear == null) {
        break missingId;
      }

      return new FullCategoryLayoutItemBinding((ConstraintLayout) rootView, ivAutoImageSlider,
          txtTitle, txtViewCountry, txtViewImdb, txtViewVoice, txtViewYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
