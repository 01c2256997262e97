/*
 * Wires a VODExtendAdapter.ViewHolder to its grid cell. The constructor finds the title, both
 * image views and the subtitle by id, and it makes a click on the root view call the holder's
 * onRootClick. unbind nulls those view fields, removes the click listener and drops its own
 * references.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class VODExtendAdapter$ViewHolder_ViewBinding<T extends VODExtendAdapter.ViewHolder>
        implements Unbinder {
  protected T target;
  private View rootView;

  public VODExtendAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.roundedImage, "field 'roundedImageView'", ImageView.class);
    target.smartDescription = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'smartDescription'", TextView.class);
    // The root view is looked up separately and kept in rootView so that unbind can detach the
    // listener set on it.
    source = Utils.findRequiredView(source, R.id.root, "method 'onRootClick'");
    this.rootView = source;
    // The debouncing listener forwards a click to target.onRootClick, so rapid repeated taps do
    // not open the details screen more than once.
    source.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onRootClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.imageView = null;
    target.roundedImageView = null;
    target.smartDescription = null;
    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // reaches the holder after unbind.
    this.rootView.setOnClickListener(null);
    this.rootView = null;
    this.target = null;
  }
}
