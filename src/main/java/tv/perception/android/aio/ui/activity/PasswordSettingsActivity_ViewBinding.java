/*
 * Binds PasswordSettingsActivity's fields and click handlers to views in its inflated layout, on
 * top of the bindings done by BaseActivity_ViewBinding. The constructor looks up each required
 * view by id, assigns the matching field, and installs debouncing click listeners that forward to
 * the activity's handlers. unbind undoes all of this.
 */
package tv.perception.android.aio.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Switch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class PasswordSettingsActivity_ViewBinding<T extends PasswordSettingsActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Kept only so unbind can detach the listener from this view; the same applies to the next two
     * fields.
     */
    private View accessView;

    private View protectedView;

    private View changePassView;

    public PasswordSettingsActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and method in that failure.
        view = Utils.findRequiredView(source, R.id.switch_access_to_username, "field 'lockAcess' and method 'onAccess2Username'");
        // One view serves both as the lockAcess field and as the click source for
        // onAccess2Username.
        target.lockAcess = Utils.castView(view, R.id.switch_access_to_username, "field 'lockAcess'", Switch.class);
        accessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is cast to Switch so it can be passed as the handler's
                // parameter, which lets the handler read the new checked state.
                target.onAccess2Username((Switch) Utils.castParam(v, "doClick", 0, "onAccess2Username", 0, Switch.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.switch_protected_content, "field 'contentProtected' and method 'onChangeWithProtected'");
        target.contentProtected = Utils.castView(view, R.id.switch_protected_content, "field 'contentProtected'", Switch.class);
        protectedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeWithProtected((Switch) Utils.castParam(v, "doClick", 0, "onChangeWithProtected", 0, Switch.class));
            }
        });

        // rootView is only a field with no click handler, so no view reference is kept for unbind.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", CoordinatorLayout.class);

        // The change-password text is bound only for its click, so there is no field assignment.
        view = Utils.findRequiredView(source, R.id.txt_change_pass, "method 'changePassClick'");
        changePassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePassClick();
            }
        });
    }

    @Override public void unbind() {
        // target is captured in a local, so the field clears below do not rely on this.target
        // after super.unbind().
        T target = this.target;

        super.unbind();

        target.lockAcess = null;
        target.contentProtected = null;
        target.rootView = null;

        // Listeners are removed so the views stop referring to the activity after unbinding.
        accessView.setOnClickListener(null);
        accessView = null;
        protectedView.setOnClickListener(null);
        protectedView = null;
        changePassView.setOnClickListener(null);
        changePassView = null;
    }
}
