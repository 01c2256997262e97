/*
 * Binds a ReminderHolder. It looks up the image, title and subtitle views with type checks and the
 * root as a plain View, and stores each in the holder. unbind nulls all four fields. A missing id
 * throws during construction, and unbind throws if the binding was already cleared.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class ReminderAdapter$ReminderHolder_ViewBinding<T extends ReminderAdapter.ReminderHolder> implements Unbinder {
  protected T target;

  public ReminderAdapter$ReminderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    // root is not cast, because ReminderAdapter only sets listeners on it.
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
