/*
 * Connects a channel checkbox row holder to its layout by finding the title text, logo image and
 * AppCompatCheckBox by id; a missing view makes binding fail. No click is wired here, because the
 * holder sets its own checkbox listener in bind. unbind clears the three fields once and throws on
 * a repeat call.
 */
package tv.perception.android.aio.ui.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class ChannelCheckboxAdapter$ViewHolder_ViewBinding<T extends ChannelCheckboxAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ChannelCheckboxAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txt_channel_title, "field 'title'", TextView.class);
    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.img_channel_logo, "field 'channelLogo'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.channelLogo = null;
    target.checkBox = null;

    this.target = null;
  }
}
