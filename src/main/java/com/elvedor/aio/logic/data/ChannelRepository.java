package com.elvedor.aio.logic.data;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelEntity;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The TV channel list of the signed-in profile as last read from the server (ChannelListRequest
 * fills it; AppSetup asks for it when a screen starts), with the favourite marks kept in step
 * with the favourite requests. All instances share the same list.
 */
public class ChannelRepository {

    private static final ChannelRepository INSTANCE = new ChannelRepository();

    private static ChannelListModel channelList;
    private static final Set<Integer> favorites = Collections.synchronizedSet(new HashSet<Integer>());

    public ChannelRepository() {
    }

    public static ChannelRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the stored list; the favourite marks are taken from it.
     */
    public static synchronized void setChannelList(ChannelListModel model) {
        channelList = model;
        favorites.clear();
        if (model != null && model.getChannels() != null) {
            for (ChannelListElementModel channel : model.getChannels()) {
                if (channel.isFavorite()) {
                    favorites.add(channel.getId());
                }
            }
        }
    }

    public static boolean isLoaded() {
        return channelList != null;
    }

    /**
     * The stored list; an empty one before the first load.
     */
    public static ChannelListModel getChannelList() {
        return channelList != null ? channelList : new ChannelListModel();
    }

    /**
     * The channels, or null before the first load.
     */
    public List<ChannelListElementModel> getChannels() {
        return channelList != null ? channelList.getChannels() : null;
    }

    /**
     * Genres, languages and channels in one list, in that order.
     */
    public List<ChannelEntity> getEntities() {
        List<ChannelEntity> entities = new ArrayList<>();
        if (channelList != null) {
            if (channelList.getGenres() != null) entities.addAll(channelList.getGenres());
            if (channelList.getLanguages() != null) entities.addAll(channelList.getLanguages());
            if (channelList.getChannels() != null) entities.addAll(channelList.getChannels());
        }
        return entities;
    }

    private static List<ChannelListElementModel> channels() {
        List<ChannelListElementModel> list = channelList != null ? channelList.getChannels() : null;
        return list != null ? list : new ArrayList<ChannelListElementModel>();
    }

    private static ChannelListElementModel find(int channelId) {
        for (ChannelListElementModel channel : channels()) {
            if (channel.getId() != null && channel.getId() == channelId) {
                return channel;
            }
        }
        return null;
    }

    public static String getChannelName(int channelId) {
        ChannelListElementModel channel = find(channelId);
        return channel != null && channel.getName() != null ? channel.getName() : "";
    }

    public static boolean isChannelLocked(int channelId) {
        ChannelListElementModel channel = find(channelId);
        return channel != null && channel.isLocked();
    }

    /**
     * A channel needs the profile password when it is locked or protected.
     */
    public static boolean isPasswordProtected(int channelId) {
        ChannelListElementModel channel = find(channelId);
        return channel != null && (channel.isLocked() || channel.isProtected());
    }

    public static boolean isChannelSkipped(int channelId) {
        ChannelListElementModel channel = find(channelId);
        return channel != null && channel.isSkipped();
    }

    public static boolean areAllChannelsSkipped() {
        for (ChannelListElementModel channel : channels()) {
            if (!channel.isSkipped()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The next channel in list order that is not skipped, wrapping round at the end; the given
     * channel itself when there is no other.
     */
    public static int getNextChannelId(int channelId) {
        return step(channelId, 1);
    }

    public static int getPreviousChannelId(int channelId) {
        return step(channelId, -1);
    }

    private static int step(int channelId, int direction) {
        List<ChannelListElementModel> list = channels();
        int size = list.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (list.get(i).getId() != null && list.get(i).getId() == channelId) {
                index = i;
            }
        }
        for (int n = 1; n < size; n++) {
            int i = ((index + direction * n) % size + size) % size;
            if (!list.get(i).isSkipped()) {
                return list.get(i).getId();
            }
        }
        return channelId;
    }

    public boolean isFavorite(int channelId) {
        return favorites.contains(channelId);
    }

    public void addFavorite(int channelId) {
        favorites.add(channelId);
    }

    public void removeFavorite(int channelId) {
        favorites.remove(channelId);
    }
}
