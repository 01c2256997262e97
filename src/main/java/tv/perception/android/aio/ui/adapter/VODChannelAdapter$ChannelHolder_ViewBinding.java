/*
 * Wires a VODChannelAdapter.ChannelHolder to its row view by finding the title and the inner list
 * by id and reading the smallest padding dimension into the holder. unbind clears only the two
 * view fields.
 */
package tv.perception.android.aio.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class VODChannelAdapter$ChannelHolder_ViewBinding<T extends VODChannelAdapter.ChannelHolder> implements Unbinder {
  protected T target;

  public VODChannelAdapter$ChannelHolder_ViewBinding(T target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    // padding is a pixel size from resources, not a view, so it is set before the holder's
    // constructor body uses it and unbind leaves it as it is.
    target.padding = source.getResources().getDimensionPixelSize(R.dimen.padding_smallest);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.recyclerView = null;
    this.target = null;
  }
}
