/*
 * Parsed reply to verify-and-set-password. Its status type comes from the profile output_model
 * package.
 */
package ir.oblelix.my.api.model.registration;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.profile.output_model.VSNewPass_status_OutModel;

public class VerifyAndSetNewPasswordModel {

    private final static String TRUE = "0";

    @SerializedName("status")
    private VSNewPass_status_OutModel status;

    /**
     * Success means the code equals "0". A missing status throws.
     */
    public boolean isSuccess() {
        return status.code.equals(TRUE);
    }

}
