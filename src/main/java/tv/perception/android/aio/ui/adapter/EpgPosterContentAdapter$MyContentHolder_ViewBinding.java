/*
 * Connects an EpgPosterContentAdapter.MyContentHolder to its row layout. The constructor finds the
 * poster image, title and time texts, channel logo and divider by id and assigns them to the
 * holder, then routes a click on the root view to onItemClick. unbind nulls those fields, removes
 * the click listener, and may run only once.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class EpgPosterContentAdapter$MyContentHolder_ViewBinding<T extends EpgPosterContentAdapter.MyContentHolder>
  implements Unbinder
{
    protected T target;
    private View rootView;

    public EpgPosterContentAdapter$MyContentHolder_ViewBinding(final T target, View source)
    {
        this.target = target;
        // Each lookup throws if the id is missing from the inflated layout or the view has another
        // type, so the layout and the holder fields must match.
        target.imgChannelVideo = Utils.findRequiredViewAsType(source, R.id.row_vitrin_epg_poster, "field 'imgChannelVideo'", ImageView.class);
        target.txtChannelTitle = Utils.findRequiredViewAsType(source, R.id.row_vitrin_epg_txt_channel_title, "field 'txtChannelTitle'", TextView.class);
        target.txtChannelTime = Utils.findRequiredViewAsType(source, R.id.row_vitrin_epg_txt_channel_time, "field 'txtChannelTime'", TextView.class);
        target.ivChannelLogo = Utils.findRequiredViewAsType(source, R.id.row_vitrin_epg_iv_channel_logo, "field 'ivChannelLogo'", ImageView.class);
        target.divider = Utils.findRequiredViewAsType(source, R.id.ll_divider_row_list_vitrin_epg_poster, "field 'divider'", LinearLayout.class);
        // Holding the root view lets unbind detach this listener later; the debouncing listener
        // drops repeat clicks that arrive too close together.
        View view = Utils.findRequiredView(source, R.id.root, "method 'onItemClick'");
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
        // Calling unbind again finds target null and throws an IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.imgChannelVideo = null;
            target.txtChannelTitle = null;
            target.txtChannelTime = null;
            target.ivChannelLogo = null;
            target.divider = null;
            this.rootView.setOnClickListener(null);
            this.rootView = null;
            this.target = null;
        }
    }
}
