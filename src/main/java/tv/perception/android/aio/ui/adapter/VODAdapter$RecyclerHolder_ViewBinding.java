/*
 * Wires a VODAdapter.RecyclerHolder to its row view: the constructor finds the title text view and
 * the inner list by resource id and stores them in the holder's fields, and unbind sets those
 * fields back to null.
 */
package tv.perception.android.aio.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class VODAdapter$RecyclerHolder_ViewBinding<T extends VODAdapter.RecyclerHolder> implements Unbinder {
  protected T target;

  public VODAdapter$RecyclerHolder_ViewBinding(T target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind the target is null, so a second call throws instead of clearing again.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.recyclerView = null;
    this.target = null;
  }
}
