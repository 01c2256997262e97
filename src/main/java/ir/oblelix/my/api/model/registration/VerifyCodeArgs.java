/*
 * Request body for checking a verification code against a phone number.
 */
package ir.oblelix.my.api.model.registration;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeArgs {


    @SerializedName("verificationCode")
    public String verificationCode;

    @SerializedName("cellPhone")
    public String cellPhone;

    /**
     * The code comes first, then the phone. Both are stored as given, with no checks.
     */
    public VerifyCodeArgs(String verificationCode,String cellPhone) {
        this.verificationCode = verificationCode;
        this.cellPhone = cellPhone;
    }
}
