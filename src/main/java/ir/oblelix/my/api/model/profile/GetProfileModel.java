/*
 * Parsed reply to a profile fetch, with a status block and a GetProfileData. It is read-only once
 * Gson fills it.
 */
package ir.oblelix.my.api.model.profile;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.profile.output_model.GetProfileData;
import ir.oblelix.my.api.model.profile.output_model.GetProfileStatus;

public class GetProfileModel {
    private final static String TRUE = "0";
    @SerializedName("data")
    private GetProfileData data;

    @SerializedName("status")
    private GetProfileStatus status;

    public GetProfileStatus getStatus() {
        return status;
    }

    public GetProfileData getData() {
        return data;
    }

    /**
     * Success means a status code equal to "0". Any other code, including null inside a present
     * status, gives false.
     */
    public boolean isSuccess(){
        return status.getCode().equals("0");
    }
}
