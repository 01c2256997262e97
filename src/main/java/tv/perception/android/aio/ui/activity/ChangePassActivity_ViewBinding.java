/*
 * Wires ChangePassActivity's three password fields, its root view and the change button for
 * ButterKnife, failing if any required view is missing from source. Clicks on the button go to
 * onChangePassClick, and unbind clears the fields and detaches the listener.
 */
package tv.perception.android.aio.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class ChangePassActivity_ViewBinding<T extends ChangePassActivity> extends BaseActivity_ViewBinding<T> {
    private View changePassButton;

    public ChangePassActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.newPassword = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'newPassword'", EditText.class);
        target.newPasswordConf = Utils.findRequiredViewAsType(source, R.id.et_new_pass_conf, "field 'newPasswordConf'", EditText.class);
        target.currentPass = Utils.findRequiredViewAsType(source, R.id.et_current_pass, "field 'currentPass'", EditText.class);
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        View view;
        view = Utils.findRequiredView(source, R.id.btn_change_pass, "method 'onChangePassClick'");
        changePassButton = view;
        // The debouncing listener ignores a repeat click that comes too soon after the previous
        // one, so a quick double tap does not validate and send twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangePassClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is held in a local before the parent unbinds, so clearing the fields below
        // does not depend on this.target afterwards.
        T target = this.target;
        super.unbind();

        target.newPassword = null;
        target.newPasswordConf = null;
        target.currentPass = null;
        target.root = null;

        // Detaching the listener drops the anonymous listener's captured reference to target along
        // with the button reference.
        changePassButton.setOnClickListener(null);
        changePassButton = null;
    }
}
