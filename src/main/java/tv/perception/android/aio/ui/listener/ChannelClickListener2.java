package tv.perception.android.aio.ui.listener;

/**
 * A channel (or a row showing one, such as a reminder) was tapped; the id is the channel's or the
 * row item's. onItemClick hands on to onChannelClick unless overridden.
 */
public interface ChannelClickListener2 {

    default void onChannelClick(int channelId) {
    }

    default void onItemClick(int id) {
        onChannelClick(id);
    }
}
