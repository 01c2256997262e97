/*
 * Parsed login response. Success means status code "0", and only then does getToken return the
 * data token; otherwise it returns the fixed text "NotValidToken". Both methods need a non-null
 * status and code.
 */
package ir.oblelix.my.api.model.authentication;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.authentication.outputModel.LoginData;
import ir.oblelix.my.api.model.authentication.outputModel.LoginStatus;

public class LoginModel {
    private static final String TRUE = "0";
    @SerializedName("data")
    public LoginData data;
    @SerializedName("status")
    public LoginStatus status;

    public boolean isSuccess() {
        return status.code.equals(TRUE);
    }

    public String getToken() {
        return isSuccess() ? data.token : "NotValidToken";
    }
}
