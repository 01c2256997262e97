/*
 * Models the search response. Gson maps the four annotated JSON keys onto private fields, which
 * are exposed only through read-only getters.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.VodContentMobileModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VodSearchModel {
    @SerializedName("contents")
    private List<VodContentMobileModel> contents;

    public List<VodContentMobileModel> getContents() { return contents; }

    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    public ErrorDetailsModel getErrorDetails() { return errorDetails; }

    @SerializedName("errorType")
    private int errorType;

    public int getErrorType() { return errorType; }

    /**
     * totalContents is decoded separately from contents, and nothing here ties it to the size of
     * that list. It is 0 when the key is absent, and contents is then null if its key is also
     * missing.
     */
    @SerializedName("totalContents")
    private int totalContents;

    public int getTotalContents() { return totalContents; }
}
