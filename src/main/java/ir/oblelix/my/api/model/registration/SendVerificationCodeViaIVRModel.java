/*
 * Parsed reply to the voice-call code request, holding only a status block that Gson fills.
 */
package ir.oblelix.my.api.model.registration;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.registration.outputModel.SVCVIVRStatus;

public class SendVerificationCodeViaIVRModel {

    private final static String TRUE = "0";

    @SerializedName("status")
    private SVCVIVRStatus status;

    /**
     * True only for code "0". A missing status throws NullPointerException.
     */
    public boolean isSuccess() {
        return status.code.equals(TRUE);
    }
}
