/*
 * Status block of the password-change reply, with a code, a message and an error description.
 */
package ir.oblelix.my.api.model.profile.output_model;

import com.google.gson.annotations.SerializedName;

public class SetNewPasswordStatus {

    @SerializedName("code")
    public String code;

    @SerializedName("message")
    public String message;

    /**
     * The JSON key is description, but the Java field is errorDescription.
     */
    @SerializedName("description")
    public String errorDescription;


}
