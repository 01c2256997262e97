/*
 * Wires a VODTwoStateAdapter.SubCategoryHolder to its row by finding the title and the image by id
 * and by sending clicks on the root view to onRootClick. unbind nulls both fields, removes the
 * root listener and drops the target; a second call throws.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class VODTwoStateAdapter$SubCategoryHolder_ViewBinding<T extends VODTwoStateAdapter.SubCategoryHolder>
        implements Unbinder {
  protected T target;
  private View rootView;

  public VODTwoStateAdapter$SubCategoryHolder_ViewBinding(final T target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    // Kept in rootView so that unbind can remove the click listener set on it.
    source = Utils.findRequiredView(source, R.id.root, "method 'onRootClick'");
    this.rootView = source;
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
    // Clearing the listener breaks the view's reference to the holder through the anonymous
    // listener.
    this.rootView.setOnClickListener(null);
    this.rootView = null;
    this.target = null;
  }
}
