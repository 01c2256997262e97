package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.a.a.c_2;

public class ValidateBazaarIAPData {

    @c_2(a = "isSuccess")
    private Boolean isSuccess;
    @c_2(a = "details")
    private ValidateBazaarIAPDetails details;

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
