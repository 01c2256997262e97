/*
 * Wraps the card_item_list view tree, holding its ConstraintLayout root (also exposed as
 * cntLayoutItem), a ShapeableImageView, a RelativeLayout and seven AppCompatTextViews for titles,
 * labels and start date and time. Both inflate methods hand the inflated root to bind. bind checks
 * the nine child IDs one after another and returns an object only when all are present. The first
 * ID not found ends the lookups and is reported in a NullPointerException, so the result never
 * holds a null field.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import tv.perception.android.aio.R;

public final class CardItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, assigned by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout cntLayoutItem;

  @NonNull
  public final ShapeableImageView imgViewCard;

  /**
   * Typed as a plain RelativeLayout, so the view with ID relativeLayout2 must be a RelativeLayout
   * or a subclass of it.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final AppCompatTextView titleStartDate;

  @NonNull
  public final AppCompatTextView titleStartTime;

  @NonNull
  public final AppCompatTextView txtViewLabel;

  @NonNull
  public final AppCompatTextView txtViewSoon;

  @NonNull
  public final AppCompatTextView txtViewStartDate;

  @NonNull
  public final AppCompatTextView txtViewStartTime;

  @NonNull
  public final AppCompatTextView txtViewTitle;

  private CardItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLayoutItem, @NonNull ShapeableImageView imgViewCard,
      @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatTextView titleStartDate,
      @NonNull AppCompatTextView titleStartTime, @NonNull AppCompatTextView txtViewLabel,
      @NonNull AppCompatTextView txtViewSoon, @NonNull AppCompatTextView txtViewStartDate,
      @NonNull AppCompatTextView txtViewStartTime, @NonNull AppCompatTextView txtViewTitle) {
    this.rootView = rootView;
    this.cntLayoutItem = cntLayoutItem;
    this.imgViewCard = imgViewCard;
    this.relativeLayout2 = relativeLayout2;
    this.titleStartDate = titleStartDate;
    this.titleStartTime = titleStartTime;
    this.txtViewLabel = txtViewLabel;
    this.txtViewSoon = txtViewSoon;
    this.txtViewStartDate = txtViewStartDate;
    this.txtViewStartTime = txtViewStartTime;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached and receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned view the layout root, so
    // bind is never handed the parent. addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.card_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root must be a ConstraintLayout. This cast runs before any lookup, so a wrong root
      // type fails with ClassCastException rather than a missing-view error.
      ConstraintLayout cntLayoutItem = (ConstraintLayout) rootView;

      // Each lookup sets id first, so after a break id names exactly the view that was not found.
      id = R.id.img_view_card;
      ShapeableImageView imgViewCard = rootView.findViewById(id);
      if (imgViewCard == null) {
        break missingId;
      }

      // This ID is the mixed-case entry relativeLayout2, unlike the snake_case IDs around it; the
      // lookup and error text use it as written.
      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.title_start_date;
      AppCompatTextView titleStartDate = rootView.findViewById(id);
      if (titleStartDate == null) {
        break missingId;
      }

      id = R.id.title_start_time;
      AppCompatTextView titleStartTime = rootView.findViewById(id);
      if (titleStartTime == null) {
        break missingId;
      }

      id = R.id.txt_view_label;
      AppCompatTextView txtViewLabel = rootView.findViewById(id);
      if (txtViewLabel == null) {
        break missingId;
      }

      // Lookups follow this fixed order. If txt_view_soon and txt_view_title are both missing,
      // only txt_view_soon is reported because the search stops at the first miss.
      id = R.id.txt_view_soon;
      AppCompatTextView txtViewSoon = rootView.findViewById(id);
      if (txtViewSoon == null) {
        break missingId;
      }

      id = R.id.txt_view_start_date;
      AppCompatTextView txtViewStartDate = rootView.findViewById(id);
      if (txtViewStartDate == null) {
        break missingId;
      }

      id = R.id.txt_view_start_time;
      AppCompatTextView txtViewStartTime = rootView.findViewById(id);
      if (txtViewStartTime == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      AppCompatTextView txtViewTitle = rootView.findViewById(id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The argument order matches the constructor parameters, with the root passed twice: once as
      // rootView and once as cntLayoutItem.
      return new CardItemListBinding((ConstraintLayout) rootView, cntLayoutItem, imgViewCard,
          relativeLayout2, titleStartDate, titleStartTime, txtViewLabel, txtViewSoon,
          txtViewStartDate, txtViewStartTime, txtViewTitle);
    }
    // The numeric ID is turned into its full resource name, so the message reads like "Missing
    // required view with ID: " followed by package:id/txt_view_soon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
