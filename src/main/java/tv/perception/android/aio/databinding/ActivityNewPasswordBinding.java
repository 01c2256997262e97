/*
 * Binds the new-password screen layout: inflate loads R.layout.activity_new_password and passes
 * its root to bind, which resolves seven child views by id before building an instance holding
 * them as non-null public fields. Construction either yields every view or throws a
 * NullPointerException naming the first id that was not found.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ActivityNewPasswordBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to LinearLayout only after the lookups, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBarSetting;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtRepeatPassword;

  @NonNull
  public final AppCompatImageView imgShowPass;

  @NonNull
  public final AppCompatImageView imgShowRepeatPass;

  @NonNull
  public final AppCompatImageView imgViewBack;

  /**
   * Private and unchecked; bind is the only caller and has already verified that each view exists.
   */
  private ActivityNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appBarSetting, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatEditText edtPassword, @NonNull AppCompatEditText edtRepeatPassword,
      @NonNull AppCompatImageView imgShowPass, @NonNull AppCompatImageView imgShowRepeatPass,
      @NonNull AppCompatImageView imgViewBack) {
    this.rootView = rootView;
    this.appBarSetting = appBarSetting;
    this.btnSave = btnSave;
    this.edtPassword = edtPassword;
    this.edtRepeatPassword = edtRepeatPassword;
    this.imgShowPass = imgShowPass;
    this.imgShowRepeatPass = imgShowRepeatPass;
    this.imgViewBack = imgViewBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root LayoutParams matching the parent
    // without attaching it; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from app_bar_setting to img_view_back; if, say, edt_password is missing, id
    // still holds R.id.edt_password at the break and the exception names it.
    missingId: {
      id = R.id.app_bar_setting;
      RelativeLayout appBarSetting = rootView.findViewById(id);
      if (appBarSetting == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_password;
      AppCompatEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_repeat_password;
      AppCompatEditText edtRepeatPassword = rootView.findViewById(id);
      if (edtRepeatPassword == null) {
        break missingId;
      }

      id = R.id.img_show_pass;
      AppCompatImageView imgShowPass = rootView.findViewById(id);
      if (imgShowPass == null) {
        break missingId;
      }

      id = R.id.img_show_repeat_pass;
      AppCompatImageView imgShowRepeatPass = rootView.findViewById(id);
      if (imgShowRepeatPass == null) {
        break missingId;
      }

      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      return new ActivityNewPasswordBinding((LinearLayout) rootView, appBarSetting, btnSave,
          edtPassword, edtRepeatPassword, imgShowPass, imgShowRepeatPass, imgViewBack);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
