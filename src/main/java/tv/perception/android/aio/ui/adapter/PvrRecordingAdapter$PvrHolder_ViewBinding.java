/*
 * Fills a recording row holder's image, title, subtitle and root fields by looking the views up by
 * id, and fails at once if the layout lacks any of them. unbind clears all four fields and throws
 * if called twice.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import tv.perception.android.aio.R;

public class PvrRecordingAdapter$PvrHolder_ViewBinding<T extends PvrRecordingAdapter.PvrHolder> implements Unbinder {
  protected T target;

  public PvrRecordingAdapter$PvrHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    // The root is bound as a plain view with no listener here; the holder sets its click listener
    // on every bind.
    target.root = butterknife.internal.Utils.findRequiredView(source, R.id.root, "field 'root'");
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
