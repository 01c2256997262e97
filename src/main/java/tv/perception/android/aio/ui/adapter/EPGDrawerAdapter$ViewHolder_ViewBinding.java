/*
 * Binds a channel row's views to its view holder. The constructor finds the root, title and logo
 * views in the row and assigns them to the holder's fields, then routes clicks on the root to
 * onRootClick through a debouncing listener. unbind clears those fields and the click listener,
 * and it may run only once.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class EPGDrawerAdapter$ViewHolder_ViewBinding<T extends EPGDrawerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still remove the click listener after the holder's root field has been
   * set to null.
   */
  private View rootView;

  public EPGDrawerAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onRootClick'");
    target.root = view;
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_channel_title, "field 'title'", TextView.class);
    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.img_channel_logo, "field 'channelLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root = null;
    target.title = null;
    target.channelLogo = null;

    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
