/*
 * Holds the parsed reply to an award-info request as a status block and a data block, both
 * reachable through getters and setters. isSuccess looks only at the status code, so callers check
 * it before reading the data.
 */
package ir.oblelix.my.api.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.profile.output_model.GetAwardInfoData;
import ir.oblelix.my.api.model.profile.output_model.GetAwardInfoStatus;

public class GetAwardInfoModel {

    @Expose
    @SerializedName("data")
    private GetAwardInfoData data;

    @Expose
    @SerializedName("status")
    private GetAwardInfoStatus status;

    public GetAwardInfoData getData() {
        return data;
    }

    public void setData(GetAwardInfoData data) {
        this.data = data;
    }

    public GetAwardInfoStatus getStatus() {
        return status;
    }

    public void setStatus(GetAwardInfoStatus status) {
        this.status = status;
    }

    /**
     * True only when the status code is exactly the string "0". If the reply has no status block,
     * this throws NullPointerException.
     */
    public boolean isSuccess(){
        return status.getCode().equals("0");
    }
}
