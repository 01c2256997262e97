/*
 * Holds the IAP data part: a success flag plus a nested details object. Gson fills it from the
 * "isSuccess" and "details" keys. Each field has a plain setter and a with method that returns
 * this for chaining.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class ValidateBazaarIAPData {

    @SerializedName("isSuccess")
    private Boolean isSuccess;
    @SerializedName("details")
    private ValidateBazaarIAPDetails details;

    /**
     * Boxed, so it is null when the response lacks the key.
     */
    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public ValidateBazaarIAPData withIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    /**
     * Null when the response has no "details" object.
     */
    public ValidateBazaarIAPDetails getDetails() {
        return details;
    }

    public void setDetails(ValidateBazaarIAPDetails details) {
        this.details = details;
    }

    public ValidateBazaarIAPData withDetails(ValidateBazaarIAPDetails details) {
        this.details = details;
        return this;
    }

}
