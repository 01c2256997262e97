/*
 * Request body for a password change, sending the new and the old password under matching JSON
 * keys.
 */
package ir.oblelix.my.api.model.profile;

import com.google.gson.annotations.SerializedName;

public class SetNewPasswordArgs {

    @SerializedName("newPassword")
    public String    newPassword;

    @SerializedName("oldPassword")
    public String    oldPassword;
}
