package tv.perception.android.aio.ui.listener;

/**
 * The programme list expanded another entry: the screen scrolls to it (scrollToChannel; -1 means
 * no position).
 */
public interface DateListener {

    void scrollToChannel(int position);

    default void onExpandPositionChanged(int position) {
        scrollToChannel(position);
    }
}
