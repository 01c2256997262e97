/*
 * Binds a subscription record row whose root is a LinearLayout, exposed both through getRoot and
 * as rootLayout. inflate builds R.layout.row_history_subscribe_record and passes the root to bind.
 * bind resolves the text views for buy date, name and price by id, stopping with a
 * NullPointerException at the first one that is absent.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class RowHistorySubscribeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, not a child found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtBuyDate;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPrice;

  private RowHistorySubscribeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView txtBuyDate,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtPrice) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtBuyDate = txtBuyDate;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistorySubscribeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistorySubscribeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_history_subscribe_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistorySubscribeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Cast from the root before any lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // If only txt_name is missing, txtBuyDate is found first and the message then names
      // txt_name.
      id = R.id.txt_buy_date;
      AppCompatTextView txtBuyDate = rootView.findViewById(id);
      if (txtBuyDate == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      return new RowHistorySubscribeRecordBinding((LinearLayout) rootView, rootLayout, txtBuyDate,
          txtName, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
