/*
 * Holds the grid's channels and a parallel list of programme lists, where events.get(i) belongs to
 * channels.get(i). Every getter uses the same channel position. Only the count methods cope with a
 * null channel list.
 */
package tv.perception.android.aio.ui.epg;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;

import java.util.List;

/**
 * What the programme grid shows: the channels in order and, per channel, its programmes.
 */
public class EpgData {

    /**
     * Stores the caller's lists as they are, so later changes to them show up in the grid.
     */
    private final List<ChannelListElementModel> channels;
    private final List<List<EpgEntryMobileWithDescriptionModel>> events;

    public EpgData(List<ChannelListElementModel> channels, List<List<EpgEntryMobileWithDescriptionModel>> events) {
        this.channels = channels;
        this.events = events;
    }

    public int getChannelCount() {
        // A null channel list counts as zero, so hasData() returns false instead of throwing.
        return channels == null ? 0 : channels.size();
    }

    public ChannelListElementModel getChannel(int channelPosition) {
        return channels.get(channelPosition);
    }

    public List<EpgEntryMobileWithDescriptionModel> getEvents(int channelPosition) {
        // Has no bounds or null check, so a position past the end of events throws
        // IndexOutOfBoundsException.
        return events.get(channelPosition);
    }

    public EpgEntryMobileWithDescriptionModel getEvent(int channelPosition, int eventPosition) {
        // Both indices are unchecked. For example, eventPosition 5 in a row of 3 throws.
        return events.get(channelPosition).get(eventPosition);
    }

    public boolean hasData() {
        return getChannelCount() > 0;
    }
}
