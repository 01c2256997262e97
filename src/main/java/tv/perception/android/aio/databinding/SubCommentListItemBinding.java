/*
 * Collects the views of the sub_comment_list_item layout into one typed object. The layout has a
 * CardView root with twelve required descendants: six text views, three image views, a
 * CircleImageView, a LinearLayout and a ConstraintLayout. inflate creates the view tree and passes
 * it to bind, which walks twelve lookups in a fixed order and returns a binding only when every
 * one succeeds. Otherwise it throws with the resource name of the first absent view. All fields
 * are final and set once through the private constructor, whose thirteen parameters bind supplies
 * in field order.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;
import tv.perception.android.aio.utils.CircleImageView;

public final class SubCommentListItemBinding implements ViewBinding {
  /**
   * No field duplicates the root; the CardView is reachable only through getRoot().
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnReading;

  @NonNull
  public final AppCompatImageView imgViewBlur;

  @NonNull
  public final CircleImageView imgViewSubAvatar;

  @NonNull
  public final AppCompatImageView imgViewSubLikeSelected;

  @NonNull
  public final AppCompatImageView imgViewSubLikeUnselected;

  /**
   * Typed as ConstraintLayout, so the view with this id must be one; otherwise findViewById's
   * generic cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutSpoilComment;

  @NonNull
  public final AppCompatTextView txtSubDelete;

  @NonNull
  public final AppCompatTextView txtViewSpoil;

  @NonNull
  public final AppCompatTextView txtViewSubComment;

  @NonNull
  public final AppCompatTextView txtViewSubLikeCount;

  @NonNull
  public final AppCompatTextView txtViewSubNameComment;

  @NonNull
  public final AppCompatTextView txtViewSubTimeComment;

  /**
   * Parameter order must match the argument order in bind. Several adjacent parameters share a
   * type, so swapping two would still compile but attach the wrong view to a field.
   */
  private SubCommentListItemBinding(@NonNull CardView rootView, @NonNull LinearLayout btnReading,
      @NonNull AppCompatImageView imgViewBlur, @NonNull CircleImageView imgViewSubAvatar,
      @NonNull AppCompatImageView imgViewSubLikeSelected,
      @NonNull AppCompatImageView imgViewSubLikeUnselected,
      @NonNull ConstraintLayout relativeLayoutSpoilComment,
      @NonNull AppCompatTextView txtSubDelete, @NonNull AppCompatTextView txtViewSpoil,
      @NonNull AppCompatTextView txtViewSubComment,
      @NonNull AppCompatTextView txtViewSubLikeCount,
      @NonNull AppCompatTextView txtViewSubNameComment,
      @NonNull AppCompatTextView txtViewSubTimeComment) {
    this.rootView = rootView;
    this.btnReading = btnReading;
    this.imgViewBlur = imgViewBlur;
    this.imgViewSubAvatar = imgViewSubAvatar;
    this.imgViewSubLikeSelected = imgViewSubLikeSelected;
    this.imgViewSubLikeUnselected = imgViewSubLikeUnselected;
    this.relativeLayoutSpoilComment = relativeLayoutSpoilComment;
    this.txtSubDelete = txtSubDelete;
    this.txtViewSpoil = txtViewSpoil;
    this.txtViewSubComment = txtViewSubComment;
    this.txtViewSubLikeCount = txtViewSubLikeCount;
    this.txtViewSubNameComment = txtViewSubNameComment;
    this.txtViewSubTimeComment = txtViewSubTimeComment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added afterwards only on request, which
    // needs a non-null parent, so the binding wraps the layout's top view either way.
    View root = inflater.inflate(R.layout.sub_comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCommentListItemBinding bind(@NonNull View rootView) {
    // id tracks the resource being looked up; after a break it still names the absent view, which
    // the lines after the block turn into the error message.
    int id;
    missingId: {
      // Lookups run in field order. For example, if img_view_sub_like_unselected is missing, the
      // first four succeed, the fifth breaks out and the remaining seven are never tried.
      id = R.id.btn_reading;
      LinearLayout btnReading = rootView.findViewById(id);
      if (btnReading == null) {
        break missingId;
      }

      id = R.id.img_view_blur;
      AppCompatImageView imgViewBlur = rootView.findViewById(id);
      if (imgViewBlur == null) {
        break missingId;
      }

      id = R.id.img_view_sub_avatar;
      // CircleImageView is the app's own image type; a view with this id of another type fails the
      // assignment with ClassCastException.
      CircleImageView imgViewSubAvatar = rootView.findViewById(id);
      if (imgViewSubAvatar == null) {
        break missingId;
      }

      id = R.id.img_view_sub_like_selected;
      AppCompatImageView imgViewSubLikeSelected = rootView.findViewById(id);
      if (imgViewSubLikeSelected == null) {
        break missingId;
      }

      id = R.id.img_view_sub_like_unselected;
      AppCompatImageView imgViewSubLikeUnselected = rootView.findViewById(id);
      if (imgViewSubLikeUnselected == null) {
        break missingId;
      }

      id = R.id.relative_layout_spoil_comment;
      ConstraintLayout relativeLayoutSpoilComment = rootView.findViewById(id);
      if (relativeLayoutSpoilComment == null) {
        break missingId;
      }

      id = R.id.txt_sub_delete;
      AppCompatTextView txtSubDelete = rootView.findViewById(id);
      if (txtSubDelete == null) {
        break missingId;
      }

      id = R.id.txt_view_spoil;
      AppCompatTextView txtViewSpoil = rootView.findViewById(id);
      if (txtViewSpoil == null) {
        break missingId;
      }

      id = R.id.txt_view_sub_comment;
      AppCompatTextView txtViewSubComment = rootView.findViewById(id);
      if (txtViewSubComment == null) {
        break missingId;
      }

      id = R.id.txt_view_sub_like_count;
      AppCompatTextView txtViewSubLikeCount = rootView.findViewById(id);
      if (txtViewSubLikeCount == null) {
        break missingId;
      }

      id = R.id.txt_view_sub_name_comment;
      AppCompatTextView txtViewSubNameComment = rootView.findViewById(id);
      if (txtViewSubNameComment == null) {
        break missingId;
      }

      id = R.id.txt_view_sub_time_comment;
      AppCompatTextView txtViewSubTimeComment = rootView.findViewById(id);
      if (txtViewSubTimeComment == null) {
        break missingId;
      }

      // The root cast to CardView happens only after all twelve lookups succeed, so a wrong root
      // type is reported last, as ClassCastException.
      return new SubCommentListItemBinding((CardView) rootView, btnReading, imgViewBlur,
          imgViewSubAvatar, imgViewSubLikeSelected, imgViewSubLikeUnselected,
          relativeLayoutSpoilComment, txtSubDelete, txtViewSpoil, txtViewSubComment,
          txtViewSubLikeCount, txtViewSubNameComment, txtViewSubTimeComment);
    }
    // getResourceName renders the failing id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
