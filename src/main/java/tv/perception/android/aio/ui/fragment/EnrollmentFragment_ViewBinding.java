/*
 * Connects EnrollmentFragment to its layout for ButterKnife. The constructor finds each view by
 * id, assigns the spinner, text fields, root views and checkbox, and attaches click listeners to
 * the checkbox and the next button. unbind nulls those fields, removes both listeners and clears
 * target. A second call throws.
 */
package tv.perception.android.aio.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class EnrollmentFragment_ViewBinding<T extends EnrollmentFragment> implements Unbinder {
    protected T target;

    /**
     * The checkbox view is held here as well as in the fragment's cb_generator field, so unbind
     * can still detach its listener after that field is cleared.
     */
    private View generatorView;

    private View nextButton;

    public EnrollmentFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.spinner = Utils.findRequiredViewAsType(source, R.id.frag_enrollment_spinner_counryCode, "field 'spinner'", Spinner.class);
        target.phoneNumberEditTxt = Utils.findRequiredViewAsType(source, R.id.frag_enrollment_et_phoneNumber, "field 'phoneNumberEditTxt'", EditText.class);
        target.view = Utils.findRequiredView(source, R.id.frag_enrollment_linlay_root, "field 'view'");
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.passwordEditTxt = Utils.findRequiredViewAsType(source, R.id.frag_enrollment_et_password, "field 'passwordEditTxt'", EditText.class);
        target.repeatPassEditTxt = Utils.findRequiredViewAsType(source, R.id.frag_enrollment_et_repeatPassword, "field 'repeatPassEditTxt'", EditText.class);
        // One lookup serves both the field and the click method. castView then fails if the view
        // is not a CheckBox.
        view = Utils.findRequiredView(source, R.id.cb_generate_password_enrollment_fragment, "field 'cb_generator' and method 'onGeneratorCheckBoxClick'");
        target.cb_generator = Utils.castView(view, R.id.cb_generate_password_enrollment_fragment, "field 'cb_generator'", CheckBox.class);
        generatorView = view;
        // A CheckBox toggles before its click listener runs, so isChecked inside
        // onGeneratorCheckBoxClick already reports the new state.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGeneratorCheckBoxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.frag_enrollment_btn_next, "method 'onPinCodeBtnClick'");
        nextButton = view;
        // The debouncing listener drops rapid repeated taps, so one quick double tap on next does
        // not send two code requests.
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
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.spinner = null;
        target.phoneNumberEditTxt = null;
        target.view = null;
        target.rootView = null;
        target.passwordEditTxt = null;
        target.repeatPassEditTxt = null;
        // Every field assigned in the constructor is cleared here, so the fragment must not touch
        // these views between unbind and the next bind.
        target.cb_generator = null;

        generatorView.setOnClickListener(null);
        generatorView = null;
        nextButton.setOnClickListener(null);
        nextButton = null;



        this.target = null;
    }
}
