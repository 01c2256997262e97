/*
 * Binds the days_item_list layout, a CardView root containing a ConstraintLayout and two text
 * views. bind casts the root to CardView, then checks cnt_layout, txt_view_date and
 * txt_view_day_name in turn. It builds the binding only if all three exist and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class DaysItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView object as rootView; bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cntLayout;

  @NonNull
  public final AppCompatTextView txtViewDate;

  @NonNull
  public final AppCompatTextView txtViewDayName;

  private DaysItemListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout cntLayout, @NonNull AppCompatTextView txtViewDate,
      @NonNull AppCompatTextView txtViewDayName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cntLayout = cntLayout;
    this.txtViewDate = txtViewDate;
    this.txtViewDayName = txtViewDayName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DaysItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaysItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the CardView root. With a null parent
    // the root's layout attributes are not applied, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.days_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaysItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any id is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.cnt_layout;
      ConstraintLayout cntLayout = rootView.findViewById(R.id.cnt_layout);
      if (cntLayout == null) {
        break missingId;
      }

      id = R.id.txt_view_date;
      AppCompatTextView txtViewDate = rootView.findViewById(R.id.txt_view_date);
      if (txtViewDate == null) {
        break missingId;
      }

      id = R.id.txt_view_day_name;
      AppCompatTextView txtViewDayName = rootView.findViewById(R.id.txt_view_day_name);
      if (txtViewDayName == null) {
        break missingId;
      }

      return new DaysItemListBinding((CardView) rootView, cardView, cntLayout, txtViewDate,
          txtViewDayName);
    }
    // Only reachable through a break, so id is one of the three ids checked above and names the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
