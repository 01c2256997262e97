/*
 * Connects CreatePassFragment to its layout for ButterKnife. The constructor finds each view by
 * id, assigns the fragment's fields and attaches click listeners that call onGenerateOperation and
 * onDoneOperation. unbind reverses this by nulling the fields, detaching both listeners and
 * clearing target.
 */
package tv.perception.android.aio.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class CreatePassFragment_ViewBinding<T extends CreatePassFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value here to detect a second
     * call.
     */
    protected T target;

    /**
     * The button views are kept only so that unbind can remove the listeners it attached.
     */
    private View doneButton;

    private View generateButton;

    public CreatePassFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The required lookups fail when an id is missing from the layout or has the wrong type,
        // so layout edits must keep these ids and widget types.
        target.passwordEditTxt = Utils.findRequiredViewAsType(source, R.id.frag_createPass_et_password, "field 'passwordEditTxt'", EditText.class);
        target.passwordConfirmationEditTxt = Utils.findRequiredViewAsType(source, R.id.frag_createPass_et_repeatPassword, "field 'passwordConfirmationEditTxt'", EditText.class);
        target.view = Utils.findRequiredView(source, R.id.frag_createPass_linlay_root, "field 'view'");
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        view = Utils.findRequiredView(source, R.id.frag_forgotPass_btn_generator, "method 'onGenerateOperation'");
        generateButton = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so one quick double tap does not
        // send two password requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGenerateOperation();
            }
        });
        view = Utils.findRequiredView(source, R.id.frag_createPass_btn_record, "method 'onDoneOperation'");
        doneButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDoneOperation();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.passwordEditTxt = null;
        target.passwordConfirmationEditTxt = null;
        target.view = null;
        target.rootView = null;

        generateButton.setOnClickListener(null);
        generateButton = null;
        doneButton.setOnClickListener(null);
        doneButton = null;



        this.target = null;
    }
}
