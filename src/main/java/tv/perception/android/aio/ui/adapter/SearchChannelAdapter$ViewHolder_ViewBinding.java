/*
 * Binds a SearchChannelAdapter.ViewHolder. The constructor finds the title and image views by id
 * and stores them in the holder. It then routes clicks on the root view to onRootClick through a
 * debouncing listener that drops rapid repeat clicks. unbind nulls the view fields, detaches that
 * listener and clears target, and it throws if called a second time.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class SearchChannelAdapter$ViewHolder_ViewBinding<T extends SearchChannelAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View rootView;

  public SearchChannelAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    // The quoted text names the method in the exception thrown when the root id is missing.
    view = Utils.findRequiredView(source, R.id.root, "method 'onRootClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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

    // rootView is kept after construction only so that its listener can be removed here.
    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
