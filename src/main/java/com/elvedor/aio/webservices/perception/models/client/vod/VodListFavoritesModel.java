/*
 * Holds the decoded favorites-listing response. Gson fills the private fields from the JSON keys
 * named in each annotation, and the getters only read them back.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.VodContentMobileModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VodListFavoritesModel {
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    public ErrorDetailsModel getErrorDetails() { return errorDetails; }

    @SerializedName("errorType")
    private int errorType;

    public int getErrorType() { return errorType; }

    @SerializedName("favorites")
    private List<VodContentMobileModel> favorites;

    /**
     * When the response has no favorites key, this stays null rather than an empty list, so
     * callers must check it before iterating.
     */
    public List<VodContentMobileModel> getFavorites() { return favorites; }
}
