/*
 * Status block with only a code and a message, used by VerifyAndSetNewPasswordModel.
 */
package ir.oblelix.my.api.model.profile.output_model;

import com.google.gson.annotations.SerializedName;

public class VSNewPass_status_OutModel {

    @SerializedName("code")
    public String code;

    @SerializedName("message")
    public String message;

}
