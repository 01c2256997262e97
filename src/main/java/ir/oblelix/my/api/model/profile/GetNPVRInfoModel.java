/*
 * Parsed reply to a storage-info request, pairing a status block with a data block of total and
 * remaining space. The object is filled only by Gson, since there are no setters.
 */
package ir.oblelix.my.api.model.profile;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.profile.output_model.GetNPVRInfoData;
import ir.oblelix.my.api.model.profile.output_model.GetNPVRInfoStatus;

public class GetNPVRInfoModel {
    private final static String TRUE = "0";
    @SerializedName("data")
    private GetNPVRInfoData data;

    @SerializedName("status")
    private GetNPVRInfoStatus status;

    public GetNPVRInfoStatus getStatus() {
        return status;
    }

    public GetNPVRInfoData getData() {
        return data;
    }

    /**
     * Compares against the literal "0", so "00" or " 0" counts as failure. A missing status makes
     * this throw.
     */
    public boolean isSuccess() {
        return status.getCode().equals("0");
    }

}
