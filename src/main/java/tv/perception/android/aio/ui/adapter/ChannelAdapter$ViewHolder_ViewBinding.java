/*
 * Connects a channel tile holder to its layout by finding the title text and logo image by id. It
 * routes root-view clicks to onRootClick through ButterKnife's debouncing listener. unbind
 * detaches that listener and clears the fields, and it throws if the binding was already cleared.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class ChannelAdapter$ViewHolder_ViewBinding<T extends ChannelAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the root view.
   */
  private View rootView;

  public ChannelAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_channel_title, "field 'title'", TextView.class);
    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.img_channel_logo, "field 'channelLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onRootClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRootClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.channelLogo = null;

    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
