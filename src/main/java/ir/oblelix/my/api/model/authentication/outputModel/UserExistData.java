/*
 * Existence flag from the response; it stays false when the key is missing.
 */
package ir.oblelix.my.api.model.authentication.outputModel;

import com.google.gson.annotations.SerializedName;

public class UserExistData {
    @SerializedName("isExist")
    public boolean isExist;
}
