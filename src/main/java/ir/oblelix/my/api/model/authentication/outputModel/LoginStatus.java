/*
 * Status part of a login response; the JSON key "description" fills errorDescription, and code "0"
 * means success.
 */
package ir.oblelix.my.api.model.authentication.outputModel;

import com.google.gson.annotations.SerializedName;

public class LoginStatus {
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("description")
    public String errorDescription;
}
