/*
 * Holds typed references to the views of the selected_item_layout resource, so callers need no
 * repeated lookups. Both inflate methods end in bind, and bind can also wrap a view that is
 * already inflated. bind builds the object only once every required child is found; otherwise it
 * throws, naming the absent resource. All fields are final and set once in the private
 * constructor.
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

public final class SelectedItemLayoutBinding implements ViewBinding {
  /**
   * Same object as cntLytSelectedRoot: bind casts the root view and passes it for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cntLytSelectedRoot;

  @NonNull
  public final AppCompatImageView imgLeftArrowChannel;

  @NonNull
  public final RecyclerView recyclerViewSelectedItem;

  @NonNull
  public final AppCompatTextView txtViewChannelAll;

  @NonNull
  public final AppCompatTextView txtViewSelectedTitle;

  private SelectedItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLytSelectedRoot,
      @NonNull AppCompatImageView imgLeftArrowChannel,
      @NonNull RecyclerView recyclerViewSelectedItem,
      @NonNull AppCompatTextView txtViewChannelAll,
      @NonNull AppCompatTextView txtViewSelectedTitle) {
    this.rootView = rootView;
    this.cntLytSelectedRoot = cntLytSelectedRoot;
    this.imgLeftArrowChannel = imgLeftArrowChannel;
    this.recyclerViewSelectedItem = recyclerViewSelectedItem;
    this.txtViewChannelAll = txtViewChannelAll;
    this.txtViewSelectedTitle = txtViewSelectedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added by hand instead, so the returned binding
    // wraps the layout's own top view. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.selected_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedItemLayoutBinding bind(@NonNull View rootView) {
    ConstraintLayout cntLytSelectedRoot = (ConstraintLayout) rootView;

    int id;
    // Each step stores its resource id before the lookup, so a null result breaks out of the block
    // with id still naming the absent view. For example, a missing txt_view_channel_all skips the
    // last lookup and reaches the throw with that id.
    missingId: {
      id = R.id.img_left_arrow_channel;
      AppCompatImageView imgLeftArrowChannel = rootView.findViewById(id);
      if (imgLeftArrowChannel == null) {
        break missingId;
      }

      id = R.id.recycler_view_selected_item;
      RecyclerView recyclerViewSelectedItem = rootView.findViewById(id);
      if (recyclerViewSelectedItem == null) {
        break missingId;
      }

      id = R.id.txt_view_channel_all;
      AppCompatTextView txtViewChannelAll = rootView.findViewById(id);
      if (txtViewChannelAll == null) {
        break missingId;
      }

      id = R.id.txt_view_selected_title;
      AppCompatTextView txtViewSelectedTitle = rootView.findViewById(id);
      if (txtViewSelectedTitle == null) {
        break missingId;
      }

      return new SelectedItemLayoutBinding((ConstraintLayout) rootView, cntLytSelectedRoot,
          imgLeftArrowChannel, recyclerViewSelectedItem, txtViewChannelAll, txtViewSelectedTitle);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
