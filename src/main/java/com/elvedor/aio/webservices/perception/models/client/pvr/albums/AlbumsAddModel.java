/*
 * Gson target for the album-creation response, exposing the new albumId along with the
 * errorType/errorDetails pair.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.albums;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class AlbumsAddModel {

    /**
     * This is a String id, the same form that the other album requests take as albumId; it is null
     * when the key is absent.
     */
    @SerializedName("albumId")
    private String albumId;

    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName("errorType")
    private int errorType;

    public String getAlbumId() {
        return albumId;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }
}
