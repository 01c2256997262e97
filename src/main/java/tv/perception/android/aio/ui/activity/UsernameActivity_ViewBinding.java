/*
 * Binds UsernameActivity's list and root layout to the views with those ids, on top of the
 * BaseActivity bindings, and sets both fields back to null in unbind. findRequiredViewAsType
 * throws if a view is missing or has the wrong type.
 */
package tv.perception.android.aio.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class UsernameActivity_ViewBinding<T extends UsernameActivity> extends BaseActivity_ViewBinding<T> {
  public UsernameActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.listView = null;
    target.rootView = null;
  }
}
