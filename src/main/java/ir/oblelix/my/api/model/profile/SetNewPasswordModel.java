/*
 * Parsed reply to a password change, holding only a status block that Gson fills through the
 * public field.
 */
package ir.oblelix.my.api.model.profile;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.profile.output_model.SetNewPasswordStatus;

public class SetNewPasswordModel {
    private final static String TRUE = "0";

    @SerializedName("status")
    public SetNewPasswordStatus status1;

    /**
     * Compares with TRUE ("0"), so the result is true only for that exact code. A missing status
     * throws.
     */
    public boolean isSuccess() {
        return status1.code.equals(TRUE);
    }
}
