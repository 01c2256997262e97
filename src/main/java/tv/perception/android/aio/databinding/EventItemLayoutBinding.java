/*
 * Gives typed, non-null access to the event_item_layout tree: its root container, an
 * AppCompatImageView, a RecyclerView and two AppCompatTextViews. inflate creates the tree and
 * delegates to bind, which can also wrap a tree the caller already built. bind first takes the
 * root as the container field, then finds the four children by id in order and throws on the first
 * one missing.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class EventItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout cntLytEventRoot;

  @NonNull
  public final AppCompatImageView imgLeftArrow;

  @NonNull
  public final RecyclerView recyclerViewEventItem;

  @NonNull
  public final AppCompatTextView txtViewAll;

  @NonNull
  public final AppCompatTextView txtViewEventTitle;

  private EventItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLytEventRoot, @NonNull AppCompatImageView imgLeftArrow,
      @NonNull RecyclerView recyclerViewEventItem, @NonNull AppCompatTextView txtViewAll,
      @NonNull AppCompatTextView txtViewEventTitle) {
    this.rootView = rootView;
    this.cntLytEventRoot = cntLytEventRoot;
    this.imgLeftArrow = imgLeftArrow;
    this.recyclerViewEventItem = recyclerViewEventItem;
    this.txtViewAll = txtViewAll;
    this.txtViewEventTitle = txtViewEventTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root gets layout parameters suited to that parent even though it is
    // not attached here.
    View root = inflater.inflate(R.layout.event_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout cntLytEventRoot = (ConstraintLayout) rootView;

    // Each branch records its id before searching so the exception below can name the missing
    // view; for example, when img_left_arrow is found but recycler_view_event_item is not, the
    // message names recycler_view_event_item.
    int id;
    missingId: {
      id = R.id.img_left_arrow;
      AppCompatImageView imgLeftArrow = rootView.findViewById(id);
      if (imgLeftArrow == null) {
        break missingId;
      }

      id = R.id.recycler_view_event_item;
      RecyclerView recyclerViewEventItem = rootView.findViewById(id);
      if (recyclerViewEventItem == null) {
        break missingId;
      }

      id = R.id.txt_view_all;
      AppCompatTextView txtViewAll = rootView.findViewById(id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.txt_view_event_title;
      AppCompatTextView txtViewEventTitle = rootView.findViewById(id);
      if (txtViewEventTitle == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast already succeeded at the top
      // of the method.
      return new EventItemLayoutBinding((ConstraintLayout) rootView, cntLytEventRoot, imgLeftArrow,
          recyclerViewEventItem, txtViewAll, txtViewEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
