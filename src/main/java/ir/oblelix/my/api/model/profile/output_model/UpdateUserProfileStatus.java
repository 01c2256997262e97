/*
 * Status block of the profile-update reply, with a code, two messages and an error description.
 * UpdateUserProfileModel reads its code for success.
 */
package ir.oblelix.my.api.model.profile.output_model;

import com.google.gson.annotations.SerializedName;

public class UpdateUserProfileStatus {

    @SerializedName("code")
    public String code;

    @SerializedName("message")
    public String message;

    /**
     * The JSON key description lands in errorDescription. The separate clientMessage field is kept
     * apart from message.
     */
    @SerializedName("description")
    public String errorDescription;

    @SerializedName("clientMessage")
    public String clientMessage;
}
