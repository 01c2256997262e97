/*
 * Base ButterKnife binding: stores the target and binds the toolbar field declared in
 * BaseActivity. unbind nulls that field and the target, so a second unbind throws
 * IllegalStateException; subclass bindings rely on this stored target.
 */
package tv.perception.android.aio.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
    protected T target;

    public BaseActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // Subclasses read this.target before calling here, because it is cleared at the end.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.toolbar = null;

        this.target = null;
    }
}
