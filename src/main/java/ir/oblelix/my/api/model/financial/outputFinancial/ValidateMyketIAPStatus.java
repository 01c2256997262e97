package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the Myket in-app purchase validation answer; the model reads its code.
 */
public class ValidateMyketIAPStatus {
    @SerializedName(value = "code")
    private String code;

    public String getCode() {
        return code;
    }
}
