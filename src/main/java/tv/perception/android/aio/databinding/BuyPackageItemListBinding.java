/*
 * Wraps the buy_package_item_list view tree, holding its ConstraintLayout root, the same root
 * under a second field, and three AppCompatTextViews with IDs txt_view_days, txt_view_price and
 * txt_view_price_line. Both inflate methods pass the inflated root to bind. bind casts the root,
 * looks up the three text views in order, and throws as soon as one is absent.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class BuyPackageItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns; it is the root cast, not a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutBuyPackage;

  @NonNull
  public final AppCompatTextView txtViewDays;

  @NonNull
  public final AppCompatTextView txtViewPrice;

  @NonNull
  public final AppCompatTextView txtViewPriceLine;

  private BuyPackageItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayoutBuyPackage, @NonNull AppCompatTextView txtViewDays,
      @NonNull AppCompatTextView txtViewPrice, @NonNull AppCompatTextView txtViewPriceLine) {
    this.rootView = rootView;
    this.relativeLayoutBuyPackage = relativeLayoutBuyPackage;
    this.txtViewDays = txtViewDays;
    this.txtViewPrice = txtViewPrice;
    this.txtViewPriceLine = txtViewPriceLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyPackageItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyPackageItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but attachment is left to addView so the inflated root is
    // what bind receives.
    View root = inflater.inflate(R.layout.buy_package_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyPackageItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken directly rather than searched for, so it cannot be reported missing. It
      // is still cast, so a root that is not a ConstraintLayout throws ClassCastException before
      // any lookup.
      ConstraintLayout relativeLayoutBuyPackage = (ConstraintLayout) rootView;

      // The text views are checked in the order days, price, price_line, and the first one not
      // found ends the search.
      id = R.id.txt_view_days;
      AppCompatTextView txtViewDays = rootView.findViewById(id);
      if (txtViewDays == null) {
        break missingId;
      }

      id = R.id.txt_view_price;
      AppCompatTextView txtViewPrice = rootView.findViewById(id);
      if (txtViewPrice == null) {
        break missingId;
      }

      id = R.id.txt_view_price_line;
      AppCompatTextView txtViewPriceLine = rootView.findViewById(id);
      if (txtViewPriceLine == null) {
        break missingId;
      }

      // rootView appears twice in effect: once as the root and once through
      // relativeLayoutBuyPackage, which is the same object.
      return new BuyPackageItemListBinding((ConstraintLayout) rootView, relativeLayoutBuyPackage,
          txtViewDays, txtViewPrice, txtViewPriceLine);
    }
    // If, say, txt_view_price is missing, the message names txt_view_price even when
    // txt_view_price_line is missing too, because the search stopped first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
