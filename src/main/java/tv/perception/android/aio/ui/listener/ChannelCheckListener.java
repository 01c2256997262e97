package tv.perception.android.aio.ui.listener;

/**
 * A channel's checkbox in the favourites picker changed; checked is the new state.
 */
public interface ChannelCheckListener {

    void onChannelChecked(int channelId, boolean checked);
}
