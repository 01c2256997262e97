/*
 * Attaches a sub-category row holder to its views. The constructor finds the title text and the
 * image by id in the source view and sends debounced root taps to the holder's onRootClick, which
 * serves both category rows and the show-all row. unbind() nulls both fields, removes the root
 * click listener and clears the target, so it may run only once before it throws
 * IllegalStateException.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class SubCategoryAdapter$SubCategoryHolder_ViewBinding<T extends SubCategoryAdapter.SubCategoryHolder> implements Unbinder {
  protected T target;

  private View rootView;

  public SubCategoryAdapter$SubCategoryHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onRootClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.imageView = null;

    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
