package com.elvedor.aio.webservices.baran.models.authentication.outputModel;

import com.google.gson.annotations.SerializedName;

/**
 * Login payload; the token is what LoginModel.getToken returns on success.
 */
public class data_login {
    @SerializedName("token")
    public String token;
}
