/*
 * Holds the status part of an IAB response. ValidateBazaarIABModel compares code as a string.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class ValidateBazaarIABStatus {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;

    /**
     * Kept as a String, so "0" and "00" count as different codes.
     */
    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
