/*
 * Callers get the shared Api from api(), wrap their args with body() and pass the args class's
 * RESOURCE_ADDRESS as the @Url, which Retrofit resolves against BASE_URL.
 */
package com.elvedor.aio.webservices.perception.api.services;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelSetFavoriteChannelModel;
import com.elvedor.aio.webservices.perception.models.client.vod.VodListFavoritesModel;

import org.json.JSONException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit access to the TV service: an *Args object is posted as its own JSON
 * (JsonArgs.getJson) to BASE_URL + its RESOURCE_ADDRESS and the answer read as the
 * matching *Model.
 */
public final class PerceptionServices {

    /**
     * Ends with a slash, which Retrofit's baseUrl requires; relative resource addresses are
     * resolved against it.
     */
    public static final String BASE_URL = "https://tv.provider.example/";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    interface Api {

        @POST
        Call<VodListFavoritesModel> listFavorites(@Url String resourceAddress, @Body RequestBody args);

        @POST
        Call<ChannelSetFavoriteChannelModel> setFavoriteChannel(@Url String resourceAddress, @Body RequestBody args);
    }

    private static Api api;

    private PerceptionServices() {
    }

    /**
     * Synchronized so concurrent first calls build only one Retrofit instance; later calls return
     * the cached one.
     */
    static synchronized Api api() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }

    static RequestBody body(JsonArgs args) throws JSONException, IllegalAccessException {
        // The body is the args' own JSON text rather than Gson output, so the Gson converter only
        // reads answers.
        return RequestBody.create(JSON, args.getJson());
    }
}
