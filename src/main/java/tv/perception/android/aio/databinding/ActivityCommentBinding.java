/*
 * Gives final, typed access to the thirteen child views of the activity_comment layout under a
 * LinearLayout root. Both inflate overloads funnel into bind, which may also receive a root
 * inflated elsewhere. bind performs every lookup in a fixed order and either builds a complete
 * instance or throws NullPointerException naming the first id it could not find.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor; none is null, since
   * construction only follows successful lookups.
   */
  @NonNull
  public final CardView cardViewDescribe;

  @NonNull
  public final AppCompatCheckBox checkBoxSpoil;

  @NonNull
  public final AppCompatEditText edtTxtComment;

  @NonNull
  public final AppCompatImageView imgSendComment;

  @NonNull
  public final AppCompatImageView imgViewDelete;

  @NonNull
  public final RecyclerView recyclerViewComment;

  /**
   * Held as a LinearLayout despite the field's name, as is relativeLayoutSpoil; code that needs
   * RelativeLayout behavior must not assume it here.
   */
  @NonNull
  public final LinearLayout relativeLayoutEdit;

  @NonNull
  public final RelativeLayout relativeLayoutReply;

  @NonNull
  public final RelativeLayout relativeLayoutSend;

  @NonNull
  public final LinearLayout relativeLayoutSpoil;

  @NonNull
  public final AppCompatTextView txtSpoil;

  @NonNull
  public final AppCompatTextView txtViewDescribe;

  @NonNull
  public final AppCompatTextView txtViewTo;

  /**
   * Parameter order mirrors the lookup order in bind and the constructor call at its end; three
   * AppCompatTextView and two AppCompatImageView parameters share types, so a swap would compile
   * unnoticed.
   */
  private ActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewDescribe, @NonNull AppCompatCheckBox checkBoxSpoil,
      @NonNull AppCompatEditText edtTxtComment, @NonNull AppCompatImageView imgSendComment,
      @NonNull AppCompatImageView imgViewDelete, @NonNull RecyclerView recyclerViewComment,
      @NonNull LinearLayout relativeLayoutEdit, @NonNull RelativeLayout relativeLayoutReply,
      @NonNull RelativeLayout relativeLayoutSend, @NonNull LinearLayout relativeLayoutSpoil,
      @NonNull AppCompatTextView txtSpoil, @NonNull AppCompatTextView txtViewDescribe,
      @NonNull AppCompatTextView txtViewTo) {
    this.rootView = rootView;
    this.cardViewDescribe = cardViewDescribe;
    this.checkBoxSpoil = checkBoxSpoil;
    this.edtTxtComment = edtTxtComment;
    this.imgSendComment = imgSendComment;
    this.imgViewDelete = imgViewDelete;
    this.recyclerViewComment = recyclerViewComment;
    this.relativeLayoutEdit = relativeLayoutEdit;
    this.relativeLayoutReply = relativeLayoutReply;
    this.relativeLayoutSend = relativeLayoutSend;
    this.relativeLayoutSpoil = relativeLayoutSpoil;
    this.txtSpoil = txtSpoil;
    this.txtViewDescribe = txtViewDescribe;
    this.txtViewTo = txtViewTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned binding's root has to be added to a hierarchy by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root for bind; addView does the
    // attaching only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it naming the missing view; with only
    // txt_view_to absent, twelve lookups pass and the message names txt_view_to.
    missingId: {
      id = R.id.card_view_describe;
      CardView cardViewDescribe = rootView.findViewById(id);
      if (cardViewDescribe == null) {
        break missingId;
      }

      id = R.id.check_box_spoil;
      // The typed assignment casts the result, so a view with this id that is not an
      // AppCompatCheckBox throws ClassCastException instead of breaking out.
      AppCompatCheckBox checkBoxSpoil = rootView.findViewById(id);
      if (checkBoxSpoil == null) {
        break missingId;
      }

      id = R.id.edt_txt_comment;
      AppCompatEditText edtTxtComment = rootView.findViewById(id);
      if (edtTxtComment == null) {
        break missingId;
      }

      id = R.id.img_send_comment;
      AppCompatImageView imgSendComment = rootView.findViewById(id);
      if (imgSendComment == null) {
        break missingId;
      }

      id = R.id.img_view_delete;
      AppCompatImageView imgViewDelete = rootView.findViewById(id);
      if (imgViewDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view_comment;
      RecyclerView recyclerViewComment = rootView.findViewById(id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.relative_layout_edit;
      LinearLayout relativeLayoutEdit = rootView.findViewById(id);
      if (relativeLayoutEdit == null) {
        break missingId;
      }

      id = R.id.relative_layout_reply;
      RelativeLayout relativeLayoutReply = rootView.findViewById(id);
      if (relativeLayoutReply == null) {
        break missingId;
      }

      id = R.id.relative_layout_send;
      RelativeLayout relativeLayoutSend = rootView.findViewById(id);
      if (relativeLayoutSend == null) {
        break missingId;
      }

      id = R.id.relative_layout_spoil;
      LinearLayout relativeLayoutSpoil = rootView.findViewById(id);
      if (relativeLayoutSpoil == null) {
        break missingId;
      }

      id = R.id.txt_spoil;
      AppCompatTextView txtSpoil = rootView.findViewById(id);
      if (txtSpoil == null) {
        break missingId;
      }

      id = R.id.txt_view_describe;
      AppCompatTextView txtViewDescribe = rootView.findViewById(id);
      if (txtViewDescribe == null) {
        break missingId;
      }

      id = R.id.txt_view_to;
      AppCompatTextView txtViewTo = rootView.findViewById(id);
      if (txtViewTo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityCommentBinding((LinearLayout) rootView, cardViewDescribe, checkBoxSpoil,
          edtTxtComment, imgSendComment, imgViewDelete, recyclerViewComment, relativeLayoutEdit,
          relativeLayoutReply, relativeLayoutSend, relativeLayoutSpoil, txtSpoil, txtViewDescribe,
          txtViewTo);
    }
    // getResourceName maps the numeric id back to its resource name so the exception message
    // identifies the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a missing view surfaces when bind runs, before any field of a partial
    // binding could be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
