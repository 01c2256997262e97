/*
 * Wraps the card_item_layout view tree, holding its ConstraintLayout root, the same root under the
 * name cntLytSelectedRoot, the RecyclerView with ID recycler_view_card_item, and the
 * AppCompatTextView with ID txt_view_card_title. The inflate methods inflate the layout and call
 * bind, which also accepts a view inflated elsewhere. bind resolves both children in order and
 * throws on the first one it cannot find.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class CardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, taken from the cast in bind; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout cntLytSelectedRoot;

  @NonNull
  public final RecyclerView recyclerViewCardItem;

  @NonNull
  public final AppCompatTextView txtViewCardTitle;

  private CardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLytSelectedRoot, @NonNull RecyclerView recyclerViewCardItem,
      @NonNull AppCompatTextView txtViewCardTitle) {
    this.rootView = rootView;
    this.cntLytSelectedRoot = cntLytSelectedRoot;
    this.recyclerViewCardItem = recyclerViewCardItem;
    this.txtViewCardTitle = txtViewCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps the inflated root as the returned view, and
    // addView handles attaching when asked.
    View root = inflater.inflate(R.layout.card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast means the root must be a ConstraintLayout. A different type throws
      // ClassCastException before either child is searched for.
      ConstraintLayout cntLytSelectedRoot = (ConstraintLayout) rootView;

      // The RecyclerView is looked up before the title, so if both are absent the exception names
      // recycler_view_card_item.
      id = R.id.recycler_view_card_item;
      RecyclerView recyclerViewCardItem = rootView.findViewById(id);
      if (recyclerViewCardItem == null) {
        break missingId;
      }

      id = R.id.txt_view_card_title;
      AppCompatTextView txtViewCardTitle = rootView.findViewById(id);
      if (txtViewCardTitle == null) {
        break missingId;
      }

      // The same root object fills both the root field and cntLytSelectedRoot.
      return new CardItemLayoutBinding((ConstraintLayout) rootView, cntLytSelectedRoot,
          recyclerViewCardItem, txtViewCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
