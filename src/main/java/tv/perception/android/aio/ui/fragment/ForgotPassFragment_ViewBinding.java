/*
 * Attaches a ForgotPassFragment to its layout. The constructor assigns the phone field, the root
 * views and the country spinner by id, and routes clicks on the next button to onPinCodeBtnClick.
 * unbind clears those fields and the listener, and throws if run a second time.
 */
package tv.perception.android.aio.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class ForgotPassFragment_ViewBinding<T extends ForgotPassFragment> implements Unbinder {
  protected T target;

  private View nextButton;

  public ForgotPassFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an error naming the field, before any of the fragment's code
    // touches it.
    target.phoneNumberEditTxt = Utils.findRequiredViewAsType(source, R.id.frag_forgotPass_et_phoneNumber, "field 'phoneNumberEditTxt'", EditText.class);
    target.view = Utils.findRequiredView(source, R.id.frag_forgotPass_linlay_root, "field 'view'");
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.spinner = Utils.findRequiredViewAsType(source, R.id.frag_forgotPass_spinner_counryCode, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.frag_forgotPass_btn_next, "method 'onPinCodeBtnClick'");
    nextButton = view;
    // Debouncing drops a tap that follows right after another, which limits duplicate verification
    // sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPinCodeBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.phoneNumberEditTxt = null;
    target.view = null;
    target.rootView = null;
    target.spinner = null;

    nextButton.setOnClickListener(null);
    nextButton = null;

    this.target = null;
  }
}
