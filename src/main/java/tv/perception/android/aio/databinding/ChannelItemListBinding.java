/*
 * Holds typed references to the card, image and title views of one channel_item_list layout so
 * callers reach them without repeated lookups. Both inflate overloads inflate the layout and pass
 * its root to bind, which finds each child by ID and throws if one is absent. bind can also wrap a
 * view inflated elsewhere. The fields are final and set once, so an instance exists only after
 * every lookup has succeeded.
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

public final class ChannelItemListBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final AppCompatImageView imgViewChannel;

  @NonNull
  public final AppCompatTextView txtTitleChannel;

  private ChannelItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView3, @NonNull AppCompatImageView imgViewChannel,
      @NonNull AppCompatTextView txtTitleChannel) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.imgViewChannel = imgViewChannel;
    this.txtTitleChannel = txtTitleChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. When attachToParent
    // is true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.channel_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view in lookup
    // order. If none of the three is found, cardView3 is reported.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.img_view_channel;
      AppCompatImageView imgViewChannel = rootView.findViewById(id);
      if (imgViewChannel == null) {
        break missingId;
      }

      id = R.id.txt_title_channel;
      AppCompatTextView txtTitleChannel = rootView.findViewById(id);
      if (txtTitleChannel == null) {
        break missingId;
      }

      return new ChannelItemListBinding((ConstraintLayout) rootView, cardView3, imgViewChannel,
          txtTitleChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
