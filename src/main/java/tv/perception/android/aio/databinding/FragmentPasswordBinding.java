/*
 * Holds references to the views of the fragment_password layout: a RelativeLayout bar, a back
 * image, a save button, two password inputs and one reveal image for each input. inflate creates
 * the layout and passes its root to bind. bind looks up all seven children in a fixed order and
 * either returns a filled binding or throws, naming the first id it could not find.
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

public final class FragmentPasswordBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so bind only succeeds on a tree whose top view is that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBarSetting;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * edtPassword and edtRepeatPassword share a type, as do the three image views. A reordered
   * constructor call would compile and silently swap them.
   */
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

  private FragmentPasswordBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout attributes until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root itself. attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the fields. A view with a matching id but a different class
      // fails with ClassCastException on assignment, not with the missing-id error.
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

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentPasswordBinding((LinearLayout) rootView, appBarSetting, btnSave, edtPassword,
          edtRepeatPassword, imgShowPass, imgShowRepeatPass, imgViewBack);
    }
    // Reached only through a break. For example, if every view up to edt_password is found but
    // edt_repeat_password is not, id is R.id.edt_repeat_password and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
