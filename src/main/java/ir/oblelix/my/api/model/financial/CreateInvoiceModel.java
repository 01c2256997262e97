/*
 * Response holding a data object and a status under the keys "data" and "status", read through
 * getters, plus isSuccess to check the status code.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.financial.outputFinancial.CreateInvoiceData;
import ir.oblelix.my.api.model.financial.outputFinancial.CreateInvoiceStatus;

public class CreateInvoiceModel {
    private static final String TRUE = "0";
    @SerializedName(value = "data")
    private CreateInvoiceData data;
    @SerializedName(value = "status")
    private CreateInvoiceStatus status;

    public CreateInvoiceStatus getStatus() {
        return status;
    }

    public CreateInvoiceData getData() {
        return data;
    }

    /**
     * True only for code "0". A response without a status throws NullPointerException here, so
     * check it before reading data.
     */
    public boolean isSuccess() {
        return status.getCode().equals(TRUE);
    }
}
