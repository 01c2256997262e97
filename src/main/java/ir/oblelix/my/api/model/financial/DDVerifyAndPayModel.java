/*
 * Response whose public data1 and status1 fields come from the "data" and "status" keys. isSuccess
 * is true only for status1.code "0" and throws NullPointerException if status1 is missing.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.financial.outputFinancial.DDVerifyAndPayData;
import ir.oblelix.my.api.model.financial.outputFinancial.DDVerifyAndPayStatus;

public class DDVerifyAndPayModel {

    private static final String TRUE = "0";
    @SerializedName(value = "data")
    public DDVerifyAndPayData data1;
    @SerializedName(value = "status")
    public DDVerifyAndPayStatus status1;

    public boolean isSuccess() {
        return status1.code.equals(TRUE);
    }
}
