/*
 * Gson target for an image reply: found images as LocalizedImageResponseValueModel entries, plus
 * lists of rejected image ids and themes and the shared error fields.
 */
package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.LocalizedImageResponseValueModel;
import com.google.gson.annotations.SerializedName;

public class ClientGetImageModel {
    @SerializedName("images")
    private LocalizedImageResponseValueModel images[];
    /**
     * Ids the reply marks invalid, kept as plain strings; null when the key is absent.
     */
    @SerializedName("invalidImageIds")
    private String invalidImageIds[];
    @SerializedName("invalidThemes")
    private String invalidThemes[];
    /**
     * Stays 0 when no errorType key arrives, as an unset int keeps its default.
     */
    @SerializedName("errorType")
    private int errorType;
    @SerializedName("errorDetails")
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
