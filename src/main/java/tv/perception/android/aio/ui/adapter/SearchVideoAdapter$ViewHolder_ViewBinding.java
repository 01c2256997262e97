/*
 * Connects a search-result holder to its row views. The constructor finds the title, subtitle,
 * plain image and rounded image views by id in the source view, and fails if any of them is
 * missing. It sends debounced clicks on the root view to the holder's onRootClick. unbind() clears
 * each of those references, removes the root listener and then marks itself cleared, so a second
 * call throws IllegalStateException.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class SearchVideoAdapter$ViewHolder_ViewBinding<T extends SearchVideoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View rootView;

  public SearchVideoAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.roundedImage = Utils.findRequiredViewAsType(source, R.id.roundedImage, "field 'roundedImage'", ImageView.class);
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
    target.subtitle = null;
    target.imageView = null;
    target.roundedImage = null;

    // The listener is removed before the reference is dropped, so the root view no longer holds
    // the holder through the anonymous listener.
    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
