/*
 * Holds a decoded response made of a status object and a list of data entries, read from the JSON
 * keys "status" and "data". Callers check isSuccess before reading the list.
 */
package ir.oblelix.my.api.model.communication;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.communication.output_model.CommunicationData;
import ir.oblelix.my.api.model.communication.output_model.CommunicationStatus;

import java.util.List;

public class CommunicationModel {
    private static final String TRUE = "0";
    @SerializedName(value = "status")
    private CommunicationStatus status;
    @SerializedName(value = "data")
    private List<CommunicationData> data = null;

    public CommunicationStatus getStatus() {
        return status;
    }

    public void setStatus(CommunicationStatus status) {
        this.status = status;
    }

    public List<CommunicationData> getData() {
        return data;
    }

    public void setData(List<CommunicationData> data) {
        this.data = data;
    }

    /**
     * Success means the status code string equals "0" exactly, so "00" or " 0" count as failure. A
     * response with no status object makes this throw NullPointerException.
     */
    public boolean isSuccess() {
        return status.getCode().equals(TRUE);
    }


}
