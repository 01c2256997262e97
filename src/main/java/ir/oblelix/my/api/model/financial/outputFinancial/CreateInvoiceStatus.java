package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the create invoice answer; code "0" is success.
 */
public class CreateInvoiceStatus {
    @SerializedName(value = "code")
    private String code;

    public String getCode() {
        return code;
    }
}
