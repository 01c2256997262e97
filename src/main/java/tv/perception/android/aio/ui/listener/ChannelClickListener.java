package tv.perception.android.aio.ui.listener;

import com.elvedor.aio.webservices.perception.models.client.channel.ChannelEntity;

/**
 * A row of the channel browser was tapped: a channel opens its guide, a genre or language opens
 * the list filtered by it. The adapter reports onChannelClick/onEntityClick, the screen handles
 * them as openEpg/onEntitySelected.
 */
public interface ChannelClickListener {

    void onEntitySelected(ChannelEntity entity);

    void openEpg(ChannelEntity channel);

    default void onEntityClick(ChannelEntity entity) {
        onEntitySelected(entity);
    }

    default void onChannelClick(ChannelEntity channel) {
        openEpg(channel);
    }
}
