/*
 * Assigns the fragment's list, spinner and root view fields from the inflated layout, and clears
 * them on unbind. A layout missing any of these ids makes the find calls throw, naming the field.
 */
package tv.perception.android.aio.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class MyWatchFragment_ViewBinding<T extends MyWatchFragment> implements Unbinder {
  protected T target;

  public MyWatchFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.loading = null;
    target.rootView = null;

    this.target = null;
  }
}
