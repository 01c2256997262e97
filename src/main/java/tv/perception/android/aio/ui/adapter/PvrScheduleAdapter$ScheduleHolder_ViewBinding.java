/*
 * Binds a ScheduleHolder by looking up its image, title, subtitle and root views by id and storing
 * each one in the holder. unbind sets all four back to null. A missing or mistyped view throws
 * during construction, and a second unbind throws because target is already cleared.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class PvrScheduleAdapter$ScheduleHolder_ViewBinding<T extends PvrScheduleAdapter.ScheduleHolder> implements Unbinder {
  protected T target;

  public PvrScheduleAdapter$ScheduleHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    // root is fetched as a plain View with no type check, because the holder only sets a click
    // listener on it.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.title = null;
    target.subtitle = null;
    target.root = null;

    this.target = null;
  }
}
