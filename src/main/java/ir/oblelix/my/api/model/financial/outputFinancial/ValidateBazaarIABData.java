/*
 * Holds the IAB data part, whose only field is the "isSuccess" flag.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class ValidateBazaarIABData {

    @SerializedName("isSuccess")
    private Boolean isSuccess;

    /**
     * Boxed value; it is null when the key is absent, and unboxing that null throws
     * NullPointerException.
     */
    public Boolean isSuccess() {
        return isSuccess;
    }
}
