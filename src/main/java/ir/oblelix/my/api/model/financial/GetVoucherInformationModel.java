/*
 * Response holding status and data objects, each with a getter and a setter, plus isSuccess to
 * test the status code. Callers should check isSuccess before relying on data.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.financial.outputFinancial.GetVoucherInformationData;
import ir.oblelix.my.api.model.financial.outputFinancial.GetVoucherInformationStatus;

/**
 * Only quiets unused-member warnings in tools; it changes nothing at run time.
 */
@SuppressWarnings("unused")
public class GetVoucherInformationModel {

    private static final String TRUE = "0";

    @SerializedName(value = "status")
    private GetVoucherInformationStatus status;

    @SerializedName(value = "data")
    private GetVoucherInformationData data;

    public GetVoucherInformationStatus getStatus() {
        return status;
    }

    public void setStatus(GetVoucherInformationStatus status) {
        this.status = status;
    }

    public GetVoucherInformationData getData() {
        return data;
    }

    public void setData(GetVoucherInformationData data) {
        this.data = data;
    }

    /**
     * True only when the status code equals "0" exactly. A response without a status makes this
     * throw NullPointerException.
     */
    public boolean isSuccess() {
        return status.getCode().equals(TRUE);
    }
}
