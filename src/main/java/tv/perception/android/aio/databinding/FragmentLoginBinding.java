/*
 * Inflates the fragment_login layout and binds its ConstraintLayout root with eight descendants: a
 * button, two editable text fields, an image view, a LinearLayout and three text views. Both
 * inflate overloads hand the inflated root to bind, which resolves each view by id in order. It
 * builds the binding only if all eight exist; otherwise it throws, naming the first missing id.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgShowPass;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtForgetPassword;

  @NonNull
  public final AppCompatTextView txtTerms;

  /**
   * Private and reached only from bind after every lookup succeeds, so each field is non-null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatEditText edtMobile, @NonNull AppCompatEditText edtPassword,
      @NonNull AppCompatImageView imgShowPass, @NonNull LinearLayout inputLayout,
      @NonNull AppCompatTextView txtEdit, @NonNull AppCompatTextView txtForgetPassword,
      @NonNull AppCompatTextView txtTerms) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtMobile = edtMobile;
    this.edtPassword = edtPassword;
    this.imgShowPass = imgShowPass;
    this.inputLayout = inputLayout;
    this.txtEdit = txtEdit;
    this.txtForgetPassword = txtForgetPassword;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached, without layout params from a container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, which keeps the returned view the layout
    // root. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from any lookup lands on the throw below with id still set to the failing entry;
    // only a full pass reaches the return.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      AppCompatEditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_password;
      AppCompatEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.img_show_pass;
      AppCompatImageView imgShowPass = rootView.findViewById(id);
      if (imgShowPass == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      // The field txtEdit is filled from the id txt_Edit. Resource names are case-sensitive, so
      // the layout must use that exact spelling.
      id = R.id.txt_Edit;
      AppCompatTextView txtEdit = rootView.findViewById(id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_forget_password;
      AppCompatTextView txtForgetPassword = rootView.findViewById(id);
      if (txtForgetPassword == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      AppCompatTextView txtTerms = rootView.findViewById(id);
      if (txtTerms == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin, edtMobile, edtPassword,
          imgShowPass, inputLayout, txtEdit, txtForgetPassword, txtTerms);
    }
    // For example, if edt_password is absent, the first two lookups pass and id holds
    // R.id.edt_password. The message then ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
