/*
 * Fills the channel row holder's root, logo and dot fields from its item view and routes logo taps
 * to the holder's onRootClick. The logo view is looked up once, cast to ImageView, and given a
 * DebouncingOnClickListener, which filters rapid repeat clicks. unbind nulls the three fields,
 * removes that click listener and drops the holder reference. A second unbind throws.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class EPGChannelAdapter$ViewHolder_ViewBinding<T extends EPGChannelAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View clickView;

    public EPGChannelAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");

        View clickView = Utils.findRequiredView(source, R.id.img_channel_logo, "field 'channelLogo' and method 'onRootClick'");
        target.channelLogo = Utils.castView(clickView, R.id.img_channel_logo, "field 'channelLogo'", ImageView.class);

        this.clickView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRootClick();
            }
        });

        // The dot lookup comes after the click wiring. The order does not matter because each
        // lookup is independent.
        target.dot = Utils.findRequiredViewAsType(source, R.id.iv_dot_row_list_drawer_channel_vitrin, "field 'dot'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.root = null;
        target.channelLogo = null;
        target.dot = null;

        // Detaching the listener stops the logo from calling into a holder whose fields are now
        // null.
        clickView.setOnClickListener(null);
        clickView = null;

        this.target = null;
    }
}
