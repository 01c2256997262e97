/*
 * Binds PvrListActivity's root layout, list and progress bar from its layout after the base
 * bindings. It also resolves the space_8 dimension into the activity's padding field. unbind
 * clears only the three view fields, since no click listeners were installed and padding is a
 * plain int.
 */
package tv.perception.android.aio.ui.activity;

import android.content.res.Resources;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class PvrListActivity_ViewBinding<T extends PvrListActivity> extends BaseActivity_ViewBinding<T> {

    public PvrListActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", CoordinatorLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);

        // Resources come from the bound source view, so the dimension is resolved for that view's
        // context and display density.
        Resources res = source.getResources();
        // getDimensionPixelSize converts the dimension to a whole number of pixels, which
        // setPadding requires.
        target.padding = res.getDimensionPixelSize(R.dimen.space_8);
    }

    @Override public void unbind() {
        T target = this.target;

        super.unbind();

        target.rootView = null;
        target.recyclerView = null;
        target.loading = null;
    }
}
