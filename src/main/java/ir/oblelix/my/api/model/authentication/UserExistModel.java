/*
 * Parsed existence-check response. isSuccess is true only when the code is "0" and the data
 * reports that the user exists. Data is read only after the code matches, but it must be present
 * then.
 */
package ir.oblelix.my.api.model.authentication;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.authentication.outputModel.UserExistData;
import ir.oblelix.my.api.model.authentication.outputModel.UserExistStatus;

public class UserExistModel {
    private static final String TRUE = "0";
    @SerializedName("data")
    public UserExistData data;
    @SerializedName("status")
    public UserExistStatus status;

    public boolean isSuccess() {
        return status.code.equals(TRUE) && data.isExist;
    }
}
