package com.elvedor.aio.webservices.perception.models.client.pvr;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrAlbumMobileModel;
import com.google.a.a.c_2;

import java.util.List;

/**
 * Fields are private with no setters, so a plain new instance holds a null list, null errorDetails
 * and errorType 0.
 */
public class PvrAlbumsListModel {

    @c_2(a = "albums")
    private List<PvrAlbumMobileModel> albums;

    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @c_2(a = "errorType")
    private int errorType;

    /**
     * Returns the held list, not a copy, so caller changes alter this model.
     */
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
