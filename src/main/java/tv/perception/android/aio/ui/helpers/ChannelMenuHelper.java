package tv.perception.android.aio.ui.helpers;

import android.content.Context;
import android.view.MenuItem;

import com.elvedor.aio.logic.data.ChannelRepository;

/**
 * Shows the playing channel in a menu item: its name, and its logo when the app has a drawable
 * "ic_channel_<id>".
 */
public final class ChannelMenuHelper {

    private final Context context;

    private ChannelMenuHelper(Context context) {
        this.context = context;
    }

    public static ChannelMenuHelper with(Context context) {
        return new ChannelMenuHelper(context);
    }

    public void bindChannelItem(String packageName, int channelId, MenuItem item) {
        if (item == null) {
            return;
        }
        item.setTitle(ChannelRepository.getChannelName(channelId));
        int logo = context.getResources().getIdentifier("ic_channel_" + channelId, "drawable", packageName);
        if (logo != 0) {
            item.setIcon(logo);
        }
    }
}
