/*
 * Parsed reply to the SMS code request, holding only a status block that Gson fills through the
 * public field.
 */
package ir.oblelix.my.api.model.registration;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.registration.outputModel.SVCVSMSStatus;

public class SendVerificationCodeViaSMSModel {

    private final static String TRUE = "0";

    @SerializedName("status")
    public SVCVSMSStatus status1;

    /**
     * True only when the status code equals "0". A null status1 throws.
     */
    public boolean isSuccess() {
        return status1.code.equals(TRUE);
    }
}
