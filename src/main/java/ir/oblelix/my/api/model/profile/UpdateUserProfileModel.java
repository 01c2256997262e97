/*
 * Parsed reply to a profile update, holding only a status block that Gson fills through the public
 * field.
 */
package ir.oblelix.my.api.model.profile;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.profile.output_model.UpdateUserProfileStatus;

public class UpdateUserProfileModel {
    private final static String TRUE = "0";

    @SerializedName("status")
    public UpdateUserProfileStatus status1;

    /**
     * True only for code "0". A missing status block or a null code throws NullPointerException.
     */
    public boolean isSuccess() {
        return status1.code.equals(TRUE);
    }
}
