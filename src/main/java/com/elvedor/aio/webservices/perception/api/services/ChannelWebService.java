package com.elvedor.aio.webservices.perception.api.services;

import com.elvedor.aio.webservices.perception.models.client.channel.ChannelSetFavoriteChannelArgs;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelSetFavoriteChannelModel;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

import retrofit2.Call;

/**
 * Channel calls of the TV service that the screens enqueue themselves.
 */
public final class ChannelWebService {

    private ChannelWebService() {
    }

    /**
     * Marks one channel as favourite or not. Building the call serialises the args, which can
     * fail with the exceptions listed.
     */
    public static Call<ChannelSetFavoriteChannelModel> setFavoriteChannel(ChannelSetFavoriteChannelArgs args)
            throws JSONException, NoSuchAlgorithmException, IllegalAccessException {
        return PerceptionServices.api().setFavoriteChannel(ChannelSetFavoriteChannelArgs.RESOURCE_ADDRESS, PerceptionServices.body(args));
    }
}
