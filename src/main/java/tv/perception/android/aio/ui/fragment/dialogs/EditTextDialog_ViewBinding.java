/*
 * Generated ButterKnife binding for EditTextDialog: it binds the title, description, text field
 * and both buttons, and sends debounced clicks on the buttons to the dialog's left and right
 * handlers. It stores the button views itself so unbind() can remove their listeners after nulling
 * the dialog's fields.
 */
package tv.perception.android.aio.ui.fragment.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class EditTextDialog_ViewBinding<T extends EditTextDialog> implements Unbinder {

    protected T target;

    /**
     * Separate from target.btnLeft/btnRight because those are nulled first in unbind(); these
     * copies still point at the views when the listeners are removed.
     */
    private View leftButtonView;
    private View rightButtonView;

    public EditTextDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
                TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'description'",
                TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editText'",
                EditText.class);
        // A single lookup feeds both the field cast and the click wiring.
        view = Utils.findRequiredView(source, R.id.btn_dialog_left, "field 'btnLeft' and method 'onLeftDialogClick'");
        target.btnLeft = Utils.castView(view, R.id.btn_dialog_left, "field 'btnLeft'",
                Button.class);
        leftButtonView = view;
        // Repeat taps are dropped until the first has been handled, which helps keep onConfirm
        // from firing twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onLeftDialogClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dialog_right, "field 'btnRight' and method 'onRightDialogClick'");
        target.btnRight = Utils.castView(view, R.id.btn_dialog_right, "field 'btnRight'",
                Button.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onRightDialogClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field marks the binding as spent before any
        // cleanup.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.description = null;
        target.editText = null;
        target.btnLeft = null;
        target.btnRight = null;

        // Without this, each view's listener would keep referencing the dialog after unbind.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
