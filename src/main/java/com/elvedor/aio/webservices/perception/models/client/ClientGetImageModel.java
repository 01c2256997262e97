package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.LocalizedImageResponseValueModel;
import com.google.a.a.c_2;

public class ClientGetImageModel {
    /**
     * Each array getter returns the internal array itself, so a caller that changes one changes
     * this model. errorType is primitive and never null.
     */
    @c_2(a = "images")
    private LocalizedImageResponseValueModel images[];
    @c_2(a = "invalidImageIds")
    private String invalidImageIds[];
    @c_2(a = "invalidThemes")
    private String invalidThemes[];
    @c_2(a = "errorType")
    private int errorType;
    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    //region Getters for all attributes
    public LocalizedImageResponseValueModel[] getImages() {
        return images;
    }

    public String[] getInvalidImageIds() {
        return invalidImageIds;
    }

    public String[] getInvalidThemes() {
        return invalidThemes;
    }

    public int getErrorType() {
        return errorType;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }
    //endregion Getters for all attributes
}
