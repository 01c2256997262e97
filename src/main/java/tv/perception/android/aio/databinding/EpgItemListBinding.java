/*
 * Binds the epg_item_list layout, whose root is a CardView, to two image views, a ConstraintLayout
 * and four text views. The root also serves as cardViewLayout. inflate creates the tree and passes
 * it to bind. bind takes the root directly and resolves the other children by ID in a fixed order.
 * A missing child stops construction with a NullPointerException that names that child's ID.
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

public final class EpgItemListBinding implements ViewBinding {
  /**
   * Refers to the same object as cardViewLayout, because bind passes the one root into both
   * constructor parameters.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final AppCompatImageView imgInform;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final ConstraintLayout relativeLayout1;

  @NonNull
  public final AppCompatTextView txtLive;

  @NonNull
  public final AppCompatTextView txtViewDescribe;

  @NonNull
  public final AppCompatTextView txtViewEndTime;

  @NonNull
  public final AppCompatTextView txtViewTitle;

  /**
   * Private, so the only route to an instance is bind, which guarantees that each argument is
   * non-null.
   */
  private EpgItemListBinding(@NonNull CardView rootView, @NonNull CardView cardViewLayout,
      @NonNull AppCompatImageView imgInform, @NonNull AppCompatImageView imgShare,
      @NonNull ConstraintLayout relativeLayout1, @NonNull AppCompatTextView txtLive,
      @NonNull AppCompatTextView txtViewDescribe, @NonNull AppCompatTextView txtViewEndTime,
      @NonNull AppCompatTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.imgInform = imgInform;
    this.imgShare = imgShare;
    this.relativeLayout1 = relativeLayout1;
    this.txtLive = txtLive;
    this.txtViewDescribe = txtViewDescribe;
    this.txtViewEndTime = txtViewEndTime;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only provides layout parameters. When
    // attachToParent is true, addView attaches the root, and a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.epg_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgItemListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID whose view was null.
    int id;
    missingId: {
      // The root takes this role directly, with no lookup. A root that is not a CardView throws
      // ClassCastException before any child is searched for.
      CardView cardViewLayout = (CardView) rootView;

      id = R.id.img_inform;
      AppCompatImageView imgInform = rootView.findViewById(id);
      if (imgInform == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root. The result is cast to
      // ConstraintLayout, so a view with this ID of another class throws ClassCastException rather
      // than breaking out.
      id = R.id.relative_layout_1;
      ConstraintLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_live;
      AppCompatTextView txtLive = rootView.findViewById(id);
      if (txtLive == null) {
        break missingId;
      }

      id = R.id.txt_view_describe;
      AppCompatTextView txtViewDescribe = rootView.findViewById(id);
      if (txtViewDescribe == null) {
        break missingId;
      }

      id = R.id.txt_view_end_time;
      AppCompatTextView txtViewEndTime = rootView.findViewById(id);
      if (txtViewEndTime == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      AppCompatTextView txtViewTitle = rootView.findViewById(id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; both casts refer to the
      // same object.
      return new EpgItemListBinding((CardView) rootView, cardViewLayout, imgInform, imgShare,
          relativeLayout1, txtLive, txtViewDescribe, txtViewEndTime, txtViewTitle);
    }
    // Only reached after a break. For example, if the first four lookups succeed and
    // txt_view_describe is null, id equals R.id.txt_view_describe, and its resource name is
    // reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
