/*
 * Connects a category row holder to its layout by finding its title TextView and nested
 * RecyclerView by id; a missing view makes the constructor throw. unbind clears both fields and
 * throws if called again.
 */
package tv.perception.android.aio.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class CategoryAdapter$MyRecyclerHolder_ViewBinding<T extends CategoryAdapter.MyRecyclerHolder> implements Unbinder {
  protected T target;

  public CategoryAdapter$MyRecyclerHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.recyclerView = null;

    // Clearing target last marks the binding as spent for the null check above.
    this.target = null;
  }
}
