/*
 * Binds the register layout's phone field, country spinner, root view and title text into
 * RegisterFragment. Clicks on the pin-code button are forwarded to onPinCodeBtnClick through a
 * debouncing listener. The constructor needs every one of these ids in the source view. unbind
 * clears the fields and the listener, and throws if it runs a second time.
 */
package tv.perception.android.aio.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class RegisterFragment_ViewBinding<T extends RegisterFragment> implements Unbinder {

    protected T target;
    /**
     * Held only so unbind can remove the click listener, because the fragment has no field for
     * this button.
     */
    private View pinCodeBtnView;

    public RegisterFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.phoneNumberEditTxt = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'phoneNumberEditTxt'", EditText.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.view = Utils.findRequiredView(source, R.id.root, "field 'view'");
        target.txtTitleMsg = Utils.findRequiredViewAsType(source, R.id.txt_registration_title, "field 'txtTitleMsg'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_pin_code, "method 'onPinCodeBtnClick'");
        pinCodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPinCodeBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.phoneNumberEditTxt = null;
            t.spinner = null;
            t.view = null;
            t.txtTitleMsg = null;

            // Removing the listener drops the anonymous class's reference to the fragment, so the
            // button no longer keeps it reachable.
            this.pinCodeBtnView.setOnClickListener(null);
            this.pinCodeBtnView = null;
            this.target = null;
        }
    }
}
