package com.elvedor.aio.webservices.perception.models.client.channels;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.GenreMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.LanguageMobileModel;
import com.google.a.a.c_2;

/**
 * There are no getters or setters, so these private fields are only reachable inside this class or
 * by reflection.
 */
public class ChannelsListModel {
    @c_2(a = "channels")
    private ChannelListElementModel channels;
    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;
    /**
     * Defaults to 0 when nothing sets it.
     */
    @c_2(a = "errorType")
    private int errorType;
    @c_2(a = "genres")
    private GenreMobileModel genres;
    @c_2(a = "languages")
    private LanguageMobileModel languages;
}
