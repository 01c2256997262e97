package com.elvedor.aio.webservices.baran.models.authentication.outputModel;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the login answer; code "0" is success.
 */
public class status_login {
    @SerializedName("code")
    public String code;
}
