/*
 * Fills the channel filter row holder's inner list and title fields from its inflated item view,
 * and clears them again. The constructor stores the holder and looks up both views by id. A
 * missing view or wrong type makes the lookup throw. unbind nulls both fields and the stored
 * holder.
 */
package tv.perception.android.aio.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class ChannelExpandableParentAdapter$ViewHolder_ViewBinding<T extends ChannelExpandableParentAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    public ChannelExpandableParentAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null holder means unbind already ran once, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.title = null;

        this.target = null;
    }
}
