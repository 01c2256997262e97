/*
 * Looks up the title and nested list views of a dashboard section row by id and stores them in the
 * holder. There are no click bindings, so unbind only clears the two fields, and it throws if
 * called a second time.
 */
package tv.perception.android.aio.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import tv.perception.android.aio.R;

public class PvrMainAdapter$RecyclerHolder_ViewBinding<T extends PvrMainAdapter.RecyclerHolder> implements Unbinder {
  protected T target;

  public PvrMainAdapter$RecyclerHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.recyclerView = null;

    this.target = null;
  }
}
