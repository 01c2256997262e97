/*
 * Gson target for a graphics reply: an array of ApiGraphicModel under "graphics" plus errorType
 * and errorDetails. The getter returns the parsed array itself, so edits made through it change
 * this model.
 */
package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiGraphicModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class ClientGetGraphicsModel {
    /**
     * Null, not empty, when the reply omits the key.
     */
    @SerializedName("graphics")
    private ApiGraphicModel graphics[];
    @SerializedName("errorType")
    private int errorType;
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    //region Getters for all attributes
    public ApiGraphicModel[] getGraphics() {
        return graphics;
    }

    public int getErrorType() {
        return errorType;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }
    //endregion Getters for all attributes
}
