package tv.perception.android.data;

import java.util.LinkedHashMap;

import tv.perception.android.model.Channel;

/**
 * The channel list of the session by channel id, in channel-list order. The channels response
 * fills it.
 */
public class ChannelRepository2 {
    private static final LinkedHashMap<Integer, Channel> channels = new LinkedHashMap<>();

    /**
     * The channel with this id, or null when the list has none.
     */
    public static synchronized Channel getChannel(int channelId) {
        return channels.get(channelId);
    }
}
