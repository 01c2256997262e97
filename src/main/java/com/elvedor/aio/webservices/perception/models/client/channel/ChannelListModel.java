/*
 * Holds the decoded channels/list response. Gson fills the channel, genre and language lists and
 * the error code and details by their JSON keys, and the getters hand them out unchanged.
 */
package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.GenreMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.LanguageMobileModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelListModel {

    // List of channels.
    @SerializedName("channels")
    private List<ChannelListElementModel> channels;

    // List of genres.
    @SerializedName("genres")
    private List<GenreMobileModel> genres;

    // List of languages.
    @SerializedName("languages")
    private List<LanguageMobileModel> languages;

    // Error code returned by the service.
    @SerializedName("errorType")
    private int errorType;

    // Details of the error, if any.
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    /**
     * Gson builds the object through this no-argument constructor, so keys missing from the JSON
     * leave the lists and details null and errorType zero.
     */
    public ChannelListModel() { }

    /**
     * Returns the stored list itself, so a caller's changes alter this model too.
     */
    public List<ChannelListElementModel> getChannels() { return channels; }
    public ErrorDetailsModel getErrorDetails() { return errorDetails; }
    public int getErrorType() { return errorType; }
    public List<GenreMobileModel> getGenres() { return genres; }
    public List<LanguageMobileModel> getLanguages() { return languages; }
}
