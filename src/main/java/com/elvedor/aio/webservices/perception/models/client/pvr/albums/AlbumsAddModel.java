package com.elvedor.aio.webservices.perception.models.client.pvr.albums;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

/**
 * albumId is a String, matching the albumId field of the other album args. A plain new instance
 * holds null and errorType 0.
 */
public class AlbumsAddModel {

    @c_2(a = "albumId")
    private String albumId;

    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @c_2(a = "errorType")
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
