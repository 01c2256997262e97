/*
 * Gson target holding a status reply's code and message strings from same-named JSON keys.
 */
package com.elvedor.aio.webservices.baran.models.registration.outputModel;

import com.google.gson.annotations.SerializedName;

public class VSNewPass_status_OutModel {
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
}
