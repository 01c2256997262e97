package tv.perception.android.aio.ui.adapter.expandable.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of items in an expandable list. The title is a text or a string resource id.
 */
public class ExpandableGroup<T> {

    private final Object title;
    private final List<T> items;

    public ExpandableGroup(Object title, List<T> items) {
        this.title = title;
        this.items = items != null ? items : new ArrayList<T>();
    }

    public Object getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }
}
