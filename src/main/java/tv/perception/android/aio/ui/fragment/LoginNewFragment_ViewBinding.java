/*
 * Attaches a LoginNewFragment to its layout. The constructor assigns both text fields, the root
 * views and the country spinner by id, and routes the login, register and forget buttons to their
 * click methods. unbind clears every field and listener and may run only once.
 */
package tv.perception.android.aio.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class LoginNewFragment_ViewBinding<T extends LoginNewFragment> implements Unbinder {
  protected T target;

  private View loginButton;

  private View registerButton;

  private View forgetButton;

  public LoginNewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field or method when the id is missing,
    // so layout mismatches show up at bind time.
    target.phoneNumberEditTxt = Utils.findRequiredViewAsType(source, R.id.frag_login_et_phoneNumber, "field 'phoneNumberEditTxt'", EditText.class);
    target.passwordEditTxt = Utils.findRequiredViewAsType(source, R.id.frag_login_et_password, "field 'passwordEditTxt'", EditText.class);
    target.view = Utils.findRequiredView(source, R.id.frag_login_linlay_root, "field 'view'");
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.spinner = Utils.findRequiredViewAsType(source, R.id.frag_login_spinner_counryCode, "field 'spinner'", Spinner.class);
    // The one local variable is reused for each button, and its value is also kept in a field so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.frag_login_btn_login, "method 'onLoginClick'");
    loginButton = view;
    // Debouncing ignores a tap that follows right after another, which helps avoid sending the
    // login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_login_btn_register, "method 'onRegisterClick'");
    registerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_login_btn_forget, "method 'onForgetClick'");
    forgetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgetClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.phoneNumberEditTxt = null;
    target.passwordEditTxt = null;
    target.view = null;
    target.rootView = null;
    target.spinner = null;

    loginButton.setOnClickListener(null);
    loginButton = null;
    registerButton.setOnClickListener(null);
    registerButton = null;
    forgetButton.setOnClickListener(null);
    forgetButton = null;

    // A null target is what makes a second unbind call throw.
    this.target = null;
  }
}
