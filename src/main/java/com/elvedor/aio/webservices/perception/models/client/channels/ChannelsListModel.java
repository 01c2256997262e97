package com.elvedor.aio.webservices.perception.models.client.channels;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.GenreMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.LanguageMobileModel;
import com.google.gson.annotations.SerializedName;

/**
 * There are no getters or setters, so these private fields are only reachable inside this class or
 * by reflection.
 */
public class ChannelsListModel {
    @SerializedName("channels")
    private ChannelListElementModel channels;
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;
    /**
     * Defaults to 0 when nothing sets it.
     */
    @SerializedName("errorType")
    private int errorType;
    @SerializedName("genres")
    private GenreMobileModel genres;
    @SerializedName("languages")
    private LanguageMobileModel languages;
}
