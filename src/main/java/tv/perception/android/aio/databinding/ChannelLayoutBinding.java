/*
 * Binds the channel_layout layout and exposes its arrow image, channel RecyclerView and two text
 * views as final fields. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up each child by ID in a fixed order and builds the instance only when all four are
 * found. Otherwise it throws a NullPointerException naming the missing ID.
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

public final class ChannelLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLeftArrowChannel;

  @NonNull
  public final RecyclerView recyclerViewChannel;

  @NonNull
  public final AppCompatTextView txtViewChannelAll;

  @NonNull
  public final AppCompatTextView txtViewChannelTitle;

  private ChannelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLeftArrowChannel, @NonNull RecyclerView recyclerViewChannel,
      @NonNull AppCompatTextView txtViewChannelAll, @NonNull AppCompatTextView txtViewChannelTitle) {
    this.rootView = rootView;
    this.imgLeftArrowChannel = imgLeftArrowChannel;
    this.recyclerViewChannel = recyclerViewChannel;
    this.txtViewChannelAll = txtViewChannelAll;
    this.txtViewChannelTitle = txtViewChannelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while passing parent still lets the root's
    // layout params match it. Attaching happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.channel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // Breaking out of this block skips the return and reaches the throw. Because id is set before
    // each search, it names the first missing view: recycler_view_channel, for example, when the
    // arrow exists but the list does not.
    missingId: {
      id = R.id.img_left_arrow_channel;
      AppCompatImageView imgLeftArrowChannel = rootView.findViewById(id);
      if (imgLeftArrowChannel == null) {
        break missingId;
      }

      id = R.id.recycler_view_channel;
      RecyclerView recyclerViewChannel = rootView.findViewById(id);
      if (recyclerViewChannel == null) {
        break missingId;
      }

      id = R.id.txt_view_channel_all;
      AppCompatTextView txtViewChannelAll = rootView.findViewById(id);
      if (txtViewChannelAll == null) {
        break missingId;
      }

      id = R.id.txt_view_channel_title;
      AppCompatTextView txtViewChannelTitle = rootView.findViewById(id);
      if (txtViewChannelTitle == null) {
        break missingId;
      }

      return new ChannelLayoutBinding((ConstraintLayout) rootView, imgLeftArrowChannel,
          recyclerViewChannel, txtViewChannelAll, txtViewChannelTitle);
    }
    // getResourceName yields the full "package:id/name" form that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
