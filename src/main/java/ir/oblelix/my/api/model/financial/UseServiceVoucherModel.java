/*
 * Response holding status and data objects, each with a getter and a setter, plus isSuccess to
 * test the status code. Callers should check isSuccess before reading data.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.financial.outputFinancial.UseServiceVoucherData;
import ir.oblelix.my.api.model.financial.outputFinancial.UseServiceVoucherStatus;

/**
 * Only quiets unused-member warnings in tools; it has no effect at run time.
 */
@SuppressWarnings("unused")
public class UseServiceVoucherModel {
    private static final String TRUE = "0";

    @SerializedName(value = "status")
    private UseServiceVoucherStatus status;

    @SerializedName(value = "data")
    private UseServiceVoucherData data;

    public UseServiceVoucherStatus getStatus() {
        return status;
    }

    public void setStatus(UseServiceVoucherStatus status) {
        this.status = status;
    }

    public UseServiceVoucherData getData() {
        return data;
    }

    public void setData(UseServiceVoucherData data) {
        this.data = data;
    }


    /**
     * True only when the status code equals "0" exactly, so "00" or " 0" fail. A response whose
     * JSON lacked a status makes this throw NullPointerException.
     */
    public boolean isSuccess() {
        return status.getCode().equals(TRUE);
    }
}
