/*
 * Gson-mapped data holding one isVerified flag; a missing JSON key leaves the primitive at false.
 */
package ir.oblelix.my.api.model.registration.outputModel;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeData {
    @SerializedName(value = "isVerified")
    public boolean isVerified;

    public boolean isVerified() {
        return isVerified;
    }


}
