/*
 * Wires the SearchActivity fields to their views by id from the given root, after the base binding
 * has handled its own views, and reads the grid column count from resources. unbind clears the
 * same view fields so they stop pointing at the layout.
 */
package tv.perception.android.aio.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> extends BaseActivity_ViewBinding<T> {

    public SearchActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each required lookup fails with an error naming the quoted field if the id is missing
        // from the layout or the view has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.historyRoot = Utils.findRequiredView(source, R.id.root_history, "field 'historyRoot'");
        target.historyList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'historyList'", RecyclerView.class);
        target.historyTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'historyTitle'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.txt_empty_view, "field 'emptyView'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", CoordinatorLayout.class);

        // The column count comes from resources rather than a view, which is why unbind leaves it
        // alone.
        target.column = source.getResources().getInteger(R.integer.grid_col);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind, so the fields below are cleared on
        // it whatever the parent does to its own state.
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
        target.historyRoot = null;
        target.historyList = null;
        target.historyTitle = null;
        target.loading = null;
        target.emptyView = null;
        target.rootView = null;
    }
}
