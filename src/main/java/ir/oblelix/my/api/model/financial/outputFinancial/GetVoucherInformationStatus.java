package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the voucher information answer; code "0" is success.
 */
public class GetVoucherInformationStatus {
    @SerializedName(value = "code")
    private String code;

    public String getCode() {
        return code;
    }
}
