/*
 * Wires an extended-recording row's views to its holder. The constructor finds the title, image
 * and subtitle views by id, stores them in the holder's fields, and sends clicks on the root view
 * to the holder's onRootClick; unbind reverses all of it.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import tv.perception.android.aio.R;

public class PvrExtendedRecording$ViewHolder_ViewBinding<T extends PvrExtendedRecording.ViewHolder> implements Unbinder {
  protected T target;

  private View viewRoot;

  public PvrExtendedRecording$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.smartDescription = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'smartDescription'", TextView.class);
    viewRoot = butterknife.internal.Utils.findRequiredView(source, R.id.root, "method 'onRootClick'");
    // The debouncing listener drops clicks that follow the first in quick succession, so a fast
    // double tap reaches onRootClick only once.
    viewRoot.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.imageView = null;
    target.smartDescription = null;

    // Removing the listener breaks the link from the root view back to the holder.
    viewRoot.setOnClickListener(null);
    viewRoot = null;

    this.target = null;
  }
}
