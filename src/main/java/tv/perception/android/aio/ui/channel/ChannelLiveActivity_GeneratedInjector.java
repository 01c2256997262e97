package tv.perception.android.aio.ui.channel;

/**
 * Entry point through which ChannelLiveActivity receives its injected fields.
 */
public interface ChannelLiveActivity_GeneratedInjector {
  void injectChannelLiveActivity(ChannelLiveActivity activity);
}
