package ir.oblelix.my.api.model.profile.output_model;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the NPVR info answer; code "0" is success.
 */
public class GetNPVRInfoStatus {
    @SerializedName(value = "code")
    private String code;

    public String getCode() {
        return code;
    }
}
