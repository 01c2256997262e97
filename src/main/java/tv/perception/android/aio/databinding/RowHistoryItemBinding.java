/*
 * Binds a history row whose root is a CardView. inflate builds R.layout.row_history_item, and bind
 * looks up ten children by id: an inner card, two constraint containers, a divider, a poster
 * image, and five text views for the title, buy date, price and their labels. Each lookup must
 * succeed in turn, and the first absent id is reported in a NullPointerException. The finished
 * instance keeps the root and all ten views in final fields.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class RowHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by R.id.cardView. View.findViewById also matches the view it is called on, so this can
   * be the root itself when the root carries that id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cntNotif;

  @NonNull
  public final ConstraintLayout cntPoster;

  /**
   * Typed as a plain View, so a view of any class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgPoster;

  @NonNull
  public final AppCompatTextView txtBuyDate;

  @NonNull
  public final AppCompatTextView txtBuyDateTitle;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPriceTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private RowHistoryItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout cntNotif, @NonNull ConstraintLayout cntPoster,
      @NonNull View divider, @NonNull AppCompatImageView imgPoster,
      @NonNull AppCompatTextView txtBuyDate, @NonNull AppCompatTextView txtBuyDateTitle,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtPriceTitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cntNotif = cntNotif;
    this.cntPoster = cntPoster;
    this.divider = divider;
    this.imgPoster = imgPoster;
    this.txtBuyDate = txtBuyDate;
    this.txtBuyDateTitle = txtBuyDateTitle;
    this.txtPrice = txtPrice;
    this.txtPriceTitle = txtPriceTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookup order follows the constructor arguments. With cnt_poster missing, cardView and
      // cntNotif are found and the exception names cnt_poster.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cnt_notif;
      ConstraintLayout cntNotif = rootView.findViewById(id);
      if (cntNotif == null) {
        break missingId;
      }

      id = R.id.cnt_poster;
      ConstraintLayout cntPoster = rootView.findViewById(id);
      if (cntPoster == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_poster;
      AppCompatImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.txt_buy_date;
      AppCompatTextView txtBuyDate = rootView.findViewById(id);
      if (txtBuyDate == null) {
        break missingId;
      }

      id = R.id.txt_buy_date_title;
      AppCompatTextView txtBuyDateTitle = rootView.findViewById(id);
      if (txtBuyDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_title;
      AppCompatTextView txtPriceTitle = rootView.findViewById(id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CardView.
      return new RowHistoryItemBinding((CardView) rootView, cardView, cntNotif, cntPoster, divider,
          imgPoster, txtBuyDate, txtBuyDateTitle, txtPrice, txtPriceTitle, txtTitle);
    }
    // Resolves the failed id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
