/*
 * Binds one comment_list_item layout, whose CardView root holds many image, text and layout
 * children plus a nested RecyclerView, and keeps a final reference to each. The inflate overloads
 * inflate the layout and hand its root to bind. bind resolves every child by ID in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. The root is stored twice,
 * as rootView and as cardViewRoot, so it is reachable through getRoot or as a field. The
 * constructor is private, so bind is the only path to an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;
import tv.perception.android.aio.utils.CircleImageView;

public final class CommentListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnReading;

  /**
   * Not looked up: bind takes it straight from the root view, so the layout's root must itself be
   * a CardView.
   */
  @NonNull
  public final CardView cardViewRoot;

  /**
   * Typed as the app's own CircleImageView, not the class ContentDrawerBinding uses.
   * findViewById's result is cast on assignment, so a view of another class at this ID throws a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgViewAvatar;

  @NonNull
  public final AppCompatImageView imgViewBlur;

  /**
   * Declared as AppCompatTextView, so the view at img_view_delete must be that text view type for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView imgViewDelete;

  @NonNull
  public final AppCompatImageView imgViewLikeSelected;

  @NonNull
  public final AppCompatImageView imgViewLikeUnselected;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final RecyclerView recyclerViewReply;

  @NonNull
  public final ConstraintLayout relativeLayoutSpoilComment;

  @NonNull
  public final AppCompatTextView txtReply;

  @NonNull
  public final AppCompatTextView txtViewComment;

  @NonNull
  public final AppCompatTextView txtViewLikeCount;

  @NonNull
  public final AppCompatTextView txtViewNameComment;

  @NonNull
  public final AppCompatTextView txtViewReplyCount;

  @NonNull
  public final AppCompatTextView txtViewSpoil;

  @NonNull
  public final AppCompatTextView txtViewTimeComment;

  /**
   * Argument order mirrors the field order. bind supplies the same CardView for rootView and
   * cardViewRoot, so the two fields refer to one view.
   */
  private CommentListItemBinding(@NonNull CardView rootView, @NonNull LinearLayout btnReading,
      @NonNull CardView cardViewRoot, @NonNull CircleImageView imgViewAvatar,
      @NonNull AppCompatImageView imgViewBlur, @NonNull AppCompatTextView imgViewDelete,
      @NonNull AppCompatImageView imgViewLikeSelected,
      @NonNull AppCompatImageView imgViewLikeUnselected, @NonNull AppCompatImageView line,
      @NonNull RecyclerView recyclerViewReply,
      @NonNull ConstraintLayout relativeLayoutSpoilComment, @NonNull AppCompatTextView txtReply,
      @NonNull AppCompatTextView txtViewComment, @NonNull AppCompatTextView txtViewLikeCount,
      @NonNull AppCompatTextView txtViewNameComment, @NonNull AppCompatTextView txtViewReplyCount,
      @NonNull AppCompatTextView txtViewSpoil, @NonNull AppCompatTextView txtViewTimeComment) {
    this.rootView = rootView;
    this.btnReading = btnReading;
    this.cardViewRoot = cardViewRoot;
    this.imgViewAvatar = imgViewAvatar;
    this.imgViewBlur = imgViewBlur;
    this.imgViewDelete = imgViewDelete;
    this.imgViewLikeSelected = imgViewLikeSelected;
    this.imgViewLikeUnselected = imgViewLikeUnselected;
    this.line = line;
    this.recyclerViewReply = recyclerViewReply;
    this.relativeLayoutSpoilComment = relativeLayoutSpoilComment;
    this.txtReply = txtReply;
    this.txtViewComment = txtViewComment;
    this.txtViewLikeCount = txtViewLikeCount;
    this.txtViewNameComment = txtViewNameComment;
    this.txtViewReplyCount = txtViewReplyCount;
    this.txtViewSpoil = txtViewSpoil;
    this.txtViewTimeComment = txtViewTimeComment;
  }

  /**
   * Returns the CardView root, which is the same object as the public cardViewRoot field.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. The check below adds it and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // Every lookup writes id before searching, so the throw after this block reports the first
    // absent view in this order. A layout missing both btn_reading and txt_reply reports
    // btn_reading.
    missingId: {
      id = R.id.btn_reading;
      LinearLayout btnReading = rootView.findViewById(id);
      if (btnReading == null) {
        break missingId;
      }

      // This cast has no lookup and runs after btn_reading is found. A non-CardView root therefore
      // fails with a ClassCastException only once btn_reading exists.
      CardView cardViewRoot = (CardView) rootView;

      id = R.id.img_view_avatar;
      CircleImageView imgViewAvatar = rootView.findViewById(id);
      if (imgViewAvatar == null) {
        break missingId;
      }

      id = R.id.img_view_blur;
      AppCompatImageView imgViewBlur = rootView.findViewById(id);
      if (imgViewBlur == null) {
        break missingId;
      }

      id = R.id.img_view_delete;
      AppCompatTextView imgViewDelete = rootView.findViewById(id);
      if (imgViewDelete == null) {
        break missingId;
      }

      id = R.id.img_view_like_selected;
      AppCompatImageView imgViewLikeSelected = rootView.findViewById(id);
      if (imgViewLikeSelected == null) {
        break missingId;
      }

      id = R.id.img_view_like_unselected;
      AppCompatImageView imgViewLikeUnselected = rootView.findViewById(id);
      if (imgViewLikeUnselected == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view_reply;
      // findViewById searches the whole tree under the root, so this finds recycler_view_reply
      // however deeply it is nested inside the card.
      RecyclerView recyclerViewReply = rootView.findViewById(id);
      if (recyclerViewReply == null) {
        break missingId;
      }

      id = R.id.relative_layout_spoil_comment;
      ConstraintLayout relativeLayoutSpoilComment = rootView.findViewById(id);
      if (relativeLayoutSpoilComment == null) {
        break missingId;
      }

      id = R.id.txt_reply;
      AppCompatTextView txtReply = rootView.findViewById(id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.txt_view_comment;
      AppCompatTextView txtViewComment = rootView.findViewById(id);
      if (txtViewComment == null) {
        break missingId;
      }

      id = R.id.txt_view_like_count;
      AppCompatTextView txtViewLikeCount = rootView.findViewById(id);
      if (txtViewLikeCount == null) {
        break missingId;
      }

      id = R.id.txt_view_name_comment;
      AppCompatTextView txtViewNameComment = rootView.findViewById(id);
      if (txtViewNameComment == null) {
        break missingId;
      }

      id = R.id.txt_view_reply_count;
      AppCompatTextView txtViewReplyCount = rootView.findViewById(id);
      if (txtViewReplyCount == null) {
        break missingId;
      }

      id = R.id.txt_view_spoil;
      AppCompatTextView txtViewSpoil = rootView.findViewById(id);
      if (txtViewSpoil == null) {
        break missingId;
      }

      id = R.id.txt_view_time_comment;
      AppCompatTextView txtViewTimeComment = rootView.findViewById(id);
      if (txtViewTimeComment == null) {
        break missingId;
      }

      return new CommentListItemBinding(cardViewRoot, btnReading, cardViewRoot, imgViewAvatar,
          imgViewBlur, imgViewDelete, imgViewLikeSelected, imgViewLikeUnselected, line,
          recyclerViewReply, relativeLayoutSpoilComment, txtReply, txtViewComment, txtViewLikeCount,
          txtViewNameComment, txtViewReplyCount, txtViewSpoil, txtViewTimeComment);
    }
    // Reached only through a break. id still holds the last ID assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
