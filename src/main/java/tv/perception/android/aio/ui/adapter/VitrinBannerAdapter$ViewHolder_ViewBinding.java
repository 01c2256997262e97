/*
 * Wires a banner row's views into its VitrinBannerAdapter.ViewHolder. The constructor looks up the
 * root view and logo image in the given layout, stores them in the holder's fields and routes root
 * clicks to onRootClick; unbind reverses all of this.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class VitrinBannerAdapter$ViewHolder_ViewBinding<T extends VitrinBannerAdapter.ViewHolder> implements
    Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view after the holder's own fields
   * have been nulled.
   */
  private View rootView;

  public VitrinBannerAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onRootClick'");
    target.root = view;
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootClick();
      }
    });
    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.img_channel_logo, "field 'channelLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.root = null;
    target.channelLogo = null;

    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
