package com.elvedor.aio.logic.storage;

import com.elvedor.aio.webservices.perception.models.client.Other.VodContentMobileModel;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Ids of the on-demand titles the profile marked as favourite, as last read from the server and
 * kept in step with the favourite requests since.
 */
public class FavoriteStore {

    private static final String KEY = "favorites.vod";

    public FavoriteStore() {
    }

    private Set<Integer> read() {
        Set<Integer> ids = new LinkedHashSet<>();
        String stored = Preferences.getString(KEY, "");
        for (String part : stored.split(",")) {
            if (part.length() > 0) {
                ids.add(Integer.valueOf(part));
            }
        }
        return ids;
    }

    private void write(Set<Integer> ids) {
        StringBuilder text = new StringBuilder();
        for (Integer id : ids) {
            if (text.length() > 0) text.append(',');
            text.append(id);
        }
        Preferences.putString(KEY, text.toString());
    }

    public boolean contains(int contentId) {
        return read().contains(contentId);
    }

    public boolean isFavorite(int contentId) {
        return contains(contentId);
    }

    public synchronized void addFavorite(int contentId) {
        Set<Integer> ids = read();
        ids.add(contentId);
        write(ids);
    }

    public synchronized void removeFavorite(int contentId) {
        Set<Integer> ids = read();
        ids.remove(contentId);
        write(ids);
    }

    /**
     * Replaces the stored ids with those of the given list (a null list clears them).
     */
    public synchronized void saveFavorites(List<VodContentMobileModel> favorites) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (favorites != null) {
            for (VodContentMobileModel content : favorites) {
                ids.add(content.getId());
            }
        }
        write(ids);
    }
}
