/*
 * Assigns the verification screen's button, PIN field and two root views to the fragment. Clicks
 * on the next button go to btnSend and clicks on the IVR button go to onCallClick. Every lookup is
 * required, so a layout missing one of these ids throws, naming the field or method. unbind nulls
 * the fields, removes both click listeners and throws IllegalStateException if called a second
 * time.
 */
package tv.perception.android.aio.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class PinCodeFragment_ViewBinding<T extends PinCodeFragment> implements Unbinder {
  protected T target;

  private View nextBtnView;
  private View ivrView;

  public PinCodeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_verification_btn_next_save, "field 'nextBtn' and method 'btnSend'");
    // The same view is both the nextBtn field and the btnSend click target, so it is found once
    // and then cast to Button.
    target.nextBtn = Utils.castView(view, R.id.frag_verification_btn_next_save, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    // Debounced so a quick double tap does not submit the PIN twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSend();
      }
    });
    target.etPinCode = Utils.findRequiredViewAsType(source, R.id.frag_verification_et_pinCode, "field 'etPinCode'", EditText.class);
    target.view = Utils.findRequiredView(source, R.id.frag_verification_linlay_root, "field 'view'");
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    view = Utils.findRequiredView(source, R.id.frag_verification_btn_IVR, "method 'onCallClick'");
    ivrView = view;
    // Also debounced, so a double tap sends only one call request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nextBtn = null;
    target.etPinCode = null;
    target.view = null;
    target.rootView = null;

    // The listeners are removed because each holds a reference to target.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    ivrView.setOnClickListener(null);
    ivrView = null;

    this.target = null;
  }
}
