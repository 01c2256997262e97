/*
 * Gson-mapped login response whose status code decides success; getToken returns the data token
 * only when that code equals "0", and otherwise returns the fixed text NotValidToken.
 */
package com.elvedor.aio.webservices.baran.models.authentication;

import com.elvedor.aio.webservices.baran.models.authentication.outputModel.data_login;
import com.elvedor.aio.webservices.baran.models.authentication.outputModel.status_login;
import com.google.gson.annotations.SerializedName;

public class LoginModel {

    /**
     * Despite its name, TRUE holds the string "0", the only code isSuccess accepts.
     */
    private static final String TRUE = "0";


    @SerializedName("data")
    public data_login data1;
    @SerializedName("status")
    public status_login status1;


    public String getToken () {
        if (isSuccess()) return data1.token;
        else return "NotValidToken";
    }


    public boolean isSuccess () {
        // Throws NullPointerException if the response had no status object or its code is null.
        return status1.code.equals(TRUE);
    }

}
