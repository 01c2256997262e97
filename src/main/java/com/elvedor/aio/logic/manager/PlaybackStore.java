/*
 * Saves and reads the last playback per id as JSON text in Preferences, under a key made of a
 * fixed prefix followed by the number.
 */
package com.elvedor.aio.logic.manager;

import android.content.Context;

import com.elvedor.aio.logic.storage.Preferences;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiLastPlaybackModel;
import com.google.gson.Gson;

/**
 * The last programme position watched per channel, kept on the device.
 */
public final class PlaybackStore {

    private static final String KEY = "playback.channel.";

    private static PlaybackStore instance;

    private final Gson gson = new Gson();

    private PlaybackStore() {
    }

    /**
     * Preferences.init runs on every call, before the instance check, so Preferences is set up
     * before any read or write through the returned store.
     */
    public static synchronized PlaybackStore getInstance(Context context) {
        Preferences.init(context);
        if (instance == null) {
            instance = new PlaybackStore();
        }
        return instance;
    }

    public ApiLastPlaybackModel getLastPlayback(int channelId) {
        // No stored text gives null rather than an empty model.
        String json = Preferences.getString(KEY + channelId, null);
        return json == null ? null : gson.fromJson(json, ApiLastPlaybackModel.class);
    }

    public void savePlayback(ApiLastPlaybackModel playback) {
        // Keyed by getContentId, so getLastPlayback finds it when given that same number; saving
        // again for the same id replaces the earlier entry.
        Preferences.putString(KEY + playback.getContentId(), gson.toJson(playback));
    }
}
