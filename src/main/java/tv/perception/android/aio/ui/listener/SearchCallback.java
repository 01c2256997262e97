package tv.perception.android.aio.ui.listener;

/**
 * Runs a search for the given term (a past search was tapped): the history list calls search(),
 * the screen implements applyQuery().
 */
public interface SearchCallback {

    void applyQuery(String query);

    default void search(String query) {
        applyQuery(query);
    }
}
