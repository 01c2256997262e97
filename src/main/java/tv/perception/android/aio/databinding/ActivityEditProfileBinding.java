/*
 * Gives the edit profile screen typed access to its save text, profile container, three input
 * fields, two circular images, back icon and back container. It also exposes the root itself under
 * the name cntRoot. The inflate overloads build the tree from activity_edit_profile and hand it to
 * bind, which looks up nine views by ID and throws on the first absent one. cntRoot and getRoot
 * return the same ConstraintLayout object.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import tv.perception.android.aio.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final LinearLayout cntProfile;

  /**
   * Refers to the same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout cntRoot;

  @NonNull
  public final AppCompatEditText edtBirthDate;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtUserName;

  /**
   * imgAvatar and imgEdt use CircleImageView from the circleimageview library, so that dependency
   * must be present for the layout to inflate.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final CircleImageView imgEdt;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RelativeLayout relBack;

  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull LinearLayout cntProfile,
      @NonNull ConstraintLayout cntRoot, @NonNull AppCompatEditText edtBirthDate,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtUserName,
      @NonNull CircleImageView imgAvatar, @NonNull CircleImageView imgEdt,
      @NonNull AppCompatImageView imgViewBack, @NonNull RelativeLayout relBack) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cntProfile = cntProfile;
    this.cntRoot = cntRoot;
    this.edtBirthDate = edtBirthDate;
    this.edtEmail = edtEmail;
    this.edtUserName = edtUserName;
    this.imgAvatar = imgAvatar;
    this.imgEdt = imgEdt;
    this.imgViewBack = imgViewBack;
    this.relBack = relBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cnt_profile;
      LinearLayout cntProfile = rootView.findViewById(id);
      if (cntProfile == null) {
        break missingId;
      }

      // The root itself becomes cntRoot, so this step can never fail and does not change id. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cntRoot = (ConstraintLayout) rootView;

      // The three inputs are checked in this order, so if both edt_email and edt_user_name are
      // absent, the error names edt_email.
      id = R.id.edt_birth_date;
      AppCompatEditText edtBirthDate = rootView.findViewById(id);
      if (edtBirthDate == null) {
        break missingId;
      }

      id = R.id.edt_email;
      AppCompatEditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      AppCompatEditText edtUserName = rootView.findViewById(id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_edt;
      CircleImageView imgEdt = rootView.findViewById(id);
      if (imgEdt == null) {
        break missingId;
      }

      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.rel_back;
      RelativeLayout relBack = rootView.findViewById(id);
      if (relBack == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cntRoot.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnSave, cntProfile,
          cntRoot, edtBirthDate, edtEmail, edtUserName, imgAvatar, imgEdt, imgViewBack, relBack);
    }
    // id holds the last ID assigned before the break, which is always the failed lookup because
    // the cntRoot step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
