/*
 * Assigns the title text view and the nested rv_list RecyclerView of a layout to
 * VitrinCategoryAdapter.MyRecyclerHolder's fields, and nulls both on unbind.
 */
package tv.perception.android.aio.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class VitrinCategoryAdapter$MyRecyclerHolder_ViewBinding<T extends VitrinCategoryAdapter
    .MyRecyclerHolder> implements Unbinder {
  protected T target;

  public VitrinCategoryAdapter$MyRecyclerHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException rather than passing silently, because target is
    // cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.title = null;
    target.recyclerView = null;

    this.target = null;
  }
}
