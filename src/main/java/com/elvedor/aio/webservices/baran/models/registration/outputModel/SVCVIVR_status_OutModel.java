/*
 * Gson target for a status reply, filling code, message and description from the same-named JSON
 * keys.
 */
package com.elvedor.aio.webservices.baran.models.registration.outputModel;

import com.google.gson.annotations.SerializedName;

public class SVCVIVR_status_OutModel {
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("description")
    public String description;
}
