/*
 * Parsed reply to verify-and-create, exposing the status both for a success check and for callers
 * that need its other fields.
 */
package ir.oblelix.my.api.model.registration;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.registration.outputModel.VScreateSubscriberStatus;

public class VerifyAndCreateSubscriberModel {

    private final static String TRUE = "0";

    @SerializedName("status")
    private VScreateSubscriberStatus status;

    public VScreateSubscriberStatus getStatus() {
        return status;
    }

    /**
     * True only for code "0". A missing status throws NullPointerException.
     */
    public boolean isSuccess() {
        return status.code.equals(TRUE);
    }
}
