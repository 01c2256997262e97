/*
 * Parsed reply to a code check. It separates whether the request succeeded (status) from whether
 * the code was accepted (data).
 */
package ir.oblelix.my.api.model.registration;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.registration.outputModel.VerifyCodeData;
import ir.oblelix.my.api.model.registration.outputModel.VerifyCodeStatus;

public class VerifyCodeModel {

    private final static String TRUE = "0";

    @SerializedName("data")
    private VerifyCodeData data;

    @SerializedName("status")
    public VerifyCodeStatus status1;


    /**
     * Checks only the status code against "0". A successful request can still carry an unverified
     * code.
     */
    public boolean isSuccess() {
        return status1.code.equals(TRUE);
    }

    /**
     * Delegates to the data block. When the reply has no data, as can happen on failure, this
     * throws, so check isSuccess first.
     */
    public boolean isVerified() {
        return data.isVerified();
    }
}
