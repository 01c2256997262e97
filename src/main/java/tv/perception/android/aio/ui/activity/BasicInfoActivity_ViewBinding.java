/*
 * Wires BasicInfoActivity's views for ButterKnife: the constructor finds the name text view, the
 * root layout and the edit button in source, failing if any is absent, and routes button clicks to
 * onEditClick; unbind undoes each step.
 */
package tv.perception.android.aio.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class BasicInfoActivity_ViewBinding<T extends BasicInfoActivity> extends BaseActivity_ViewBinding<T> {
    private View editButton;

    public BasicInfoActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.username = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'username'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", CoordinatorLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_edit_name, "method 'onEditClick'");
        editButton = view;
        // The debouncing listener ignores a repeat click that comes too soon after the previous
        // one, so a quick double tap does not open the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is held in a local before the parent unbinds, so clearing the fields below
        // does not depend on this.target afterwards.
        T target = this.target;
        super.unbind();

        target.username = null;
        target.rootView = null;

        editButton.setOnClickListener(null);
        editButton = null;
    }
}
