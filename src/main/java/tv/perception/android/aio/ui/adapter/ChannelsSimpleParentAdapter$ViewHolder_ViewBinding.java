/*
 * Fills the simple filter row holder's inner list and title fields from its item view, and clears
 * them again. Each lookup is required and typed, so a layout without rv_list or title fails when
 * the holder is built. unbind nulls both fields and then the holder reference.
 */
package tv.perception.android.aio.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class ChannelsSimpleParentAdapter$ViewHolder_ViewBinding<T extends ChannelsSimpleParentAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    public ChannelsSimpleParentAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The holder reference is null only after an earlier unbind, so repeated unbinding is
        // rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.title = null;

        this.target = null;
    }
}
