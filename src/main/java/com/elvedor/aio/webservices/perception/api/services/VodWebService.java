package com.elvedor.aio.webservices.perception.api.services;

import com.elvedor.aio.webservices.perception.models.client.vod.VodListFavoritesArgs;
import com.elvedor.aio.webservices.perception.models.client.vod.VodListFavoritesModel;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

import retrofit2.Call;

/**
 * On-demand calls of the TV service that the screens enqueue themselves.
 */
public final class VodWebService {

    private VodWebService() {
    }

    /**
     * The profile's favourite titles. Building the call serialises the args, which can fail
     * with the exceptions listed.
     */
    public static Call<VodListFavoritesModel> listFavorites(VodListFavoritesArgs args)
            throws JSONException, NoSuchAlgorithmException, IllegalAccessException {
        return PerceptionServices.api().listFavorites(VodListFavoritesArgs.RESOURCE_ADDRESS, PerceptionServices.body(args));
    }
}
