/*
 * Data part of an IAP validation reply: a boxed success flag and a nested details object. Setters
 * and chaining with-methods let it be built by hand, and a missing key stays null.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class ValidateMyketIAPData {

    @SerializedName("isSuccess")
    private Boolean isSuccess;
    @SerializedName("details")
    private ValidateMyketIAPDetails details;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Sets the flag and returns this same instance, so it can be chained with withDetails.
     */
    public ValidateMyketIAPData withIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    public ValidateMyketIAPDetails getDetails() {
        return details;
    }

    public void setDetails(ValidateMyketIAPDetails details) {
        this.details = details;
    }

    public ValidateMyketIAPData withDetails(ValidateMyketIAPDetails details) {
        this.details = details;
        return this;
    }

}
