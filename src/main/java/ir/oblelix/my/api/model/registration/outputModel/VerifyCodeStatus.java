/*
 * Gson-mapped status block holding description, code and message strings.
 */
package ir.oblelix.my.api.model.registration.outputModel;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeStatus {

    /**
     * The JSON key description lands in a field named errorDescription.
     */
    @SerializedName(value = "description")
    public String errorDescription;

    @SerializedName(value = "code")
    public String code;

    @SerializedName(value = "message")
    public String message;
}
