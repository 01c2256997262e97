/*
 * Connects a HomeAdapter.ViewHolder to its row layout. The constructor finds the channel logo,
 * programme image, time and title views by id, stores them in the holder, and routes root clicks
 * to onItemClick through a debouncing listener. unbind reverses this and may be called only once.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class HomeAdapter$ViewHolder_ViewBinding<T extends HomeAdapter.ViewHolder>
  implements Unbinder
{
    protected T target;
    private View rootView;

    public HomeAdapter$ViewHolder_ViewBinding(final T target, View source)
    {
        this.target = target;
        // Each lookup throws if the id is absent from the inflated layout or the view found has
        // another type.
        target.imgChannelLogo = Utils.findRequiredViewAsType(source, R.id.img_channel_logo, "field 'imgChannelLogo'", ImageView.class);
        target.imgChannelVideo = Utils.findRequiredViewAsType(source, R.id.img_channel_video, "field 'imgChannelVideo'", ImageView.class);
        target.txtChannelTime = Utils.findRequiredViewAsType(source, R.id.txt_channel_time, "field 'txtChannelTime'", TextView.class);
        target.txtChannelTitle = Utils.findRequiredViewAsType(source, R.id.txt_channel_title, "field 'txtChannelTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.root, "method 'onItemClick'");
        // Kept so unbind can clear the listener on this same view.
        this.rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();

            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeat unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.imgChannelLogo = null;
            target.imgChannelVideo = null;
            target.txtChannelTime = null;
            target.txtChannelTitle = null;
            this.rootView.setOnClickListener(null);
            this.rootView = null;
            this.target = null;
        }
    }
}
