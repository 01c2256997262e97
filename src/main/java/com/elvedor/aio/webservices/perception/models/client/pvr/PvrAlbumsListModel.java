/*
 * Gson target for the album-list response: each field is filled from the JSON key named in its
 * @SerializedName, and the getters only read the values back.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrAlbumMobileModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PvrAlbumsListModel {

    @SerializedName("albums")
    private List<PvrAlbumMobileModel> albums;

    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    /**
     * Because this is a primitive, it stays 0 when the key is absent; albums and errorDetails stay
     * null in that case.
     */
    @SerializedName("errorType")
    private int errorType;

    public List<PvrAlbumMobileModel> getAlbums() {
        return albums;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }
}
