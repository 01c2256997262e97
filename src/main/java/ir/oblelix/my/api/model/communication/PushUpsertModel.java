/*
 * Response holding only a status; isSuccess reports whether its code is "0".
 */
package ir.oblelix.my.api.model.communication;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.communication.output_model.PushStatus;

public class PushUpsertModel {
    private static final String TRUE = "0";
    @SerializedName(value = "status")
    private PushStatus status;

    public PushStatus getStatus() {
        return status;
    }

    /**
     * A missing status object or code in the JSON leaves null here and makes this throw
     * NullPointerException.
     */
    public boolean isSuccess() {
        return status.getCode().equals(TRUE);
    }
}
