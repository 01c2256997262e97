/*
 * Wraps channel_event_item_list in a binding with a public field per view. The ConstraintLayout
 * root holds an event image, eye and play images, two RelativeLayout containers, and title and
 * watched-count texts. inflate builds the tree, and bind resolves seven children by id, in
 * declaration order, before constructing the binding. A missing child aborts the whole bind with
 * an exception naming it, so code using the fields can rely on all eight being present. The root
 * serves both as rootView for getRoot and as cntLayoutItem.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ChannelEventItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cntLayoutItem;

  @NonNull
  public final AppCompatImageView imgViewEvent;

  @NonNull
  public final AppCompatImageView imgViewEye;

  @NonNull
  public final AppCompatImageView imgViewPlay;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlImageBox;

  @NonNull
  public final AppCompatTextView txtViewTitle;

  @NonNull
  public final AppCompatTextView txtViewWatchedCount;

  /**
   * Receives the root twice when called from bind: once as rootView and once as cntLayoutItem.
   */
  private ChannelEventItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntLayoutItem, @NonNull AppCompatImageView imgViewEvent,
      @NonNull AppCompatImageView imgViewEye, @NonNull AppCompatImageView imgViewPlay,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlImageBox,
      @NonNull AppCompatTextView txtViewTitle, @NonNull AppCompatTextView txtViewWatchedCount) {
    this.rootView = rootView;
    this.cntLayoutItem = cntLayoutItem;
    this.imgViewEvent = imgViewEvent;
    this.imgViewEye = imgViewEye;
    this.imgViewPlay = imgViewPlay;
    this.relativeLayout2 = relativeLayout2;
    this.rlImageBox = rlImageBox;
    this.txtViewTitle = txtViewTitle;
    this.txtViewWatchedCount = txtViewWatchedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelEventItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root is not attached, and its layout_ attributes from the XML are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelEventItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the root still gets parent's layout
    // params. Attaching, if requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_event_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelEventItemListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // lookup.
      ConstraintLayout cntLayoutItem = (ConstraintLayout) rootView;

      id = R.id.img_view_event;
      AppCompatImageView imgViewEvent = rootView.findViewById(id);
      if (imgViewEvent == null) {
        break missingId;
      }

      id = R.id.img_view_eye;
      AppCompatImageView imgViewEye = rootView.findViewById(id);
      if (imgViewEye == null) {
        break missingId;
      }

      id = R.id.img_view_play;
      AppCompatImageView imgViewPlay = rootView.findViewById(id);
      if (imgViewPlay == null) {
        break missingId;
      }

      // The container views are required like the rest; removing either from the layout makes
      // every bind fail.
      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_image_box;
      RelativeLayout rlImageBox = rootView.findViewById(id);
      if (rlImageBox == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      AppCompatTextView txtViewTitle = rootView.findViewById(id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_watched_count;
      AppCompatTextView txtViewWatchedCount = rootView.findViewById(id);
      if (txtViewWatchedCount == null) {
        break missingId;
      }

      return new ChannelEventItemListBinding((ConstraintLayout) rootView, cntLayoutItem,
          imgViewEvent, imgViewEye, imgViewPlay, relativeLayout2, rlImageBox, txtViewTitle,
          txtViewWatchedCount);
    }
    // Any of the seven lookups can reach this. For example, if only txt_view_watched_count is
    // missing, six pass and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
