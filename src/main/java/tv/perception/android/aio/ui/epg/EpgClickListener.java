package tv.perception.android.aio.ui.epg;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;

/**
 * Taps in the programme grid: a channel of the left column, or a programme (its channel row,
 * its index in that row and the entry). The grid reports onChannelClicked/onEventClicked, which
 * hand on to onChannelClick/onEventClick.
 */
public abstract class EpgClickListener {

    public void onChannelClicked(int channelPosition, ChannelListElementModel channel) {
        onChannelClick(channelPosition, channel);
    }

    public void onEventClicked(int channelPosition, int eventPosition, EpgEntryMobileWithDescriptionModel event) {
        onEventClick(channelPosition, eventPosition, event);
    }

    public void onChannelClick(int channelPosition, ChannelListElementModel channel) {
    }

    public void onEventClick(int channelPosition, int eventPosition, EpgEntryMobileWithDescriptionModel event) {
    }
}
