/*
 * Binds PurchaseActivity's loading ProgressBar after the base bindings and clears the field on
 * unbind. After that, hideLoading's null check makes it a no-op.
 */
package tv.perception.android.aio.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class PurchaseActivity_ViewBinding<T extends PurchaseActivity> extends BaseActivity_ViewBinding<T> {

    public PurchaseActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.loading = Utils.findRequiredViewAsType(source, R.id.activity_purchase_progressbar_loading, "field 'loading'", ProgressBar.class);
    }

    @Override public void unbind() {
        T target = this.target;

        super.unbind();
        target.loading = null;
    }
}
