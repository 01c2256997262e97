package tv.perception.android.aio.ui.listener;

/**
 * The programme list reached another moment in time; the screen's date header follows it.
 */
public interface EpgScrollListener {

    void showDate(long timestamp);

    default void onTimestampChanged(long timestamp) {
        showDate(timestamp);
    }
}
