package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.GenreMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.LanguageMobileModel;
import com.google.a.a.c_2;

import java.util.List;

public class ChannelListModel {

    // List of channels.
    @c_2(a = "channels")
    private List<ChannelListElementModel> channels;

    // List of genres.
    @c_2(a = "genres")
    private List<GenreMobileModel> genres;

    // List of languages.
    @c_2(a = "languages")
    private List<LanguageMobileModel> languages;

    // Error code returned by the service.
    @c_2(a = "errorType")
    private int errorType;

    // Details of the error, if any.
    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    public ChannelListModel() { }

    public List<ChannelListElementModel> getChannels() { return channels; }
    public ErrorDetailsModel getErrorDetails() { return errorDetails; }
    public int getErrorType() { return errorType; }
    public List<GenreMobileModel> getGenres() { return genres; }
    public List<LanguageMobileModel> getLanguages() { return languages; }
}
