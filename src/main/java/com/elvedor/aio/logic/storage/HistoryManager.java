package com.elvedor.aio.logic.storage;

import android.content.Context;

import com.elvedor.aio.logic.search.SearchHistoryEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The search terms used before, newest first, kept on the device.
 */
public class HistoryManager {

    private static final String KEY = "search.history";
    private static final int MAX_ENTRIES = 20;

    private final Gson gson = new Gson();

    public HistoryManager(Context context) {
        Preferences.init(context);
    }

    public List<SearchHistoryEntry> getHistory() {
        String json = Preferences.getString(KEY, null);
        List<SearchHistoryEntry> history = json == null ? null
                : gson.<List<SearchHistoryEntry>>fromJson(json, new TypeToken<List<SearchHistoryEntry>>() { }.getType());
        return history != null ? history : new ArrayList<SearchHistoryEntry>();
    }

    /**
     * Puts the entry first; an equal older entry is removed and the oldest drop off past the limit.
     */
    public synchronized void addEntry(SearchHistoryEntry entry) {
        List<SearchHistoryEntry> history = getHistory();
        history.remove(entry);
        history.add(0, entry);
        while (history.size() > MAX_ENTRIES) {
            history.remove(history.size() - 1);
        }
        Preferences.putString(KEY, gson.toJson(history));
    }

    public synchronized void clear() {
        Preferences.putString(KEY, null);
    }
}
