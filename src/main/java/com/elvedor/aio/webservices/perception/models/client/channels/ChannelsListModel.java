/*
 * Holds the decoded reply of the channel list call. Gson fills the private fields by their
 * annotated keys, and callers read the channel entries together with the genre and language lists
 * and the error fields.
 */
package com.elvedor.aio.webservices.perception.models.client.channels;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.GenreMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.LanguageMobileModel;
import com.google.gson.annotations.SerializedName;

/**
 * There are no setters; the getters hand out the stored arrays themselves.
 */
public class ChannelsListModel {
    @SerializedName("channels")
    private ChannelListElementModel[] channels;
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;
    /**
     * Stays 0 when the reply omits errorType, and errorDetails then stays null. The array fields
     * likewise stay null, not empty, when their keys are absent.
     */
    @SerializedName("errorType")
    private int errorType;
    @SerializedName("genres")
    private GenreMobileModel[] genres;
    @SerializedName("languages")
    private LanguageMobileModel[] languages;

    public ChannelListElementModel[] getChannels() { return channels; }
    public ErrorDetailsModel getErrorDetails() { return errorDetails; }
    public int getErrorType() { return errorType; }
    public GenreMobileModel[] getGenres() { return genres; }
    public LanguageMobileModel[] getLanguages() { return languages; }
}
