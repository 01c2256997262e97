/*
 * Fills VODListActivity's annotated fields from the inflated view after the superclass binding has
 * filled its own: three views by id, plus spanCount from the grid_col integer resource.
 * findRequiredViewAsType throws an exception naming the field if a view is missing or of another
 * type. unbind releases the superclass first, then clears the three view references; spanCount
 * stays set.
 */
package tv.perception.android.aio.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class VODListActivity_ViewBinding<T extends VODListActivity> extends BaseActivity_ViewBinding<T> {

    public VODListActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", CoordinatorLayout.class);
        target.spanCount = source.getResources().getInteger(R.integer.grid_col);
    }

    @Override
    public void unbind() {
        VODListActivity target = (VODListActivity) this.target;
        super.unbind();
        target.recyclerView = null;
        target.loading = null;
        target.rootView = null;
    }
}
