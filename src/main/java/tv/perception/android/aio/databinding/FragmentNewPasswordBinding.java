/*
 * Wraps the five required views of the fragment_new_password layout, whose root is a LinearLayout.
 * The inflate overloads build that layout and hand the root to bind. bind resolves every child by
 * id and constructs the binding only when all are present; otherwise it throws, naming the first
 * id it could not find.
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

/**
 * Holds the views of the new password page, resolved once in bind.
 */
public final class FragmentNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBarSetting;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText edtNewPassword;

  @NonNull
  public final AppCompatEditText edtRepeatPassword;

  @NonNull
  public final AppCompatImageView imgViewBack;

  private FragmentNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appBarSetting, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatEditText edtNewPassword, @NonNull AppCompatEditText edtRepeatPassword,
      @NonNull AppCompatImageView imgViewBack) {
    this.rootView = rootView;
    this.appBarSetting = appBarSetting;
    this.btnSave = btnSave;
    this.edtNewPassword = edtNewPassword;
    this.edtRepeatPassword = edtRepeatPassword;
    this.imgViewBack = imgViewBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply; adding
    // getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This means
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.app_bar_setting;
      // Lookups run in declaration order. If both btn_save and img_view_back are absent, the block
      // is left at btn_save and only that id is reported.
      RelativeLayout appBarSetting = rootView.findViewById(id);
      if (appBarSetting == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      AppCompatEditText edtNewPassword = rootView.findViewById(id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_repeat_password;
      AppCompatEditText edtRepeatPassword = rootView.findViewById(id);
      if (edtRepeatPassword == null) {
        break missingId;
      }

      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here with
      // ClassCastException after all lookups succeeded.
      return new FragmentNewPasswordBinding((LinearLayout) rootView, appBarSetting, btnSave,
          edtNewPassword, edtRepeatPassword, imgViewBack);
    }
    // getResourceName gives the readable package:type/entry name of the id that was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
