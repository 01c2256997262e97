/*
 * Wraps the views of the similar_event_item_list resource in one typed object: a ConstraintLayout
 * root containing a CardView, an image and two texts. Callers obtain it from inflate or bind. bind
 * looks up each child in turn and either returns a complete binding or throws, naming the first
 * absent resource.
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

public final class SimilarEventItemListBinding implements ViewBinding {
  /**
   * Also stored as cntLayoutItem; both come from the same cast of the root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cntLayoutItem;

  @NonNull
  public final AppCompatImageView imgViewEvent;

  @NonNull
  public final AppCompatTextView txtViewCount;

  @NonNull
  public final AppCompatTextView txtViewTitle;

  private SimilarEventItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout cntLayoutItem,
      @NonNull AppCompatImageView imgViewEvent, @NonNull AppCompatTextView txtViewCount,
      @NonNull AppCompatTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cntLayoutItem = cntLayoutItem;
    this.imgViewEvent = imgViewEvent;
    this.txtViewCount = txtViewCount;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarEventItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarEventItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually when asked, so the binding wraps the layout's
    // top view; attaching with a null parent throws.
    View root = inflater.inflate(R.layout.similar_event_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarEventItemListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block can name
    // whichever view was absent.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // Here the root cast sits after the cardView check, so a missing card view is reported
      // before a wrong root type would throw ClassCastException.
      ConstraintLayout cntLayoutItem = (ConstraintLayout) rootView;

      id = R.id.img_view_event;
      AppCompatImageView imgViewEvent = rootView.findViewById(id);
      if (imgViewEvent == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      AppCompatTextView txtViewCount = rootView.findViewById(id);
      if (txtViewCount == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      AppCompatTextView txtViewTitle = rootView.findViewById(id);
      if (txtViewTitle == null) {
        break missingId;
      }

      return new SimilarEventItemListBinding((ConstraintLayout) rootView, cardView, cntLayoutItem,
          imgViewEvent, txtViewCount, txtViewTitle);
    }
    // Reached only through a break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
