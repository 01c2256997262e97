/*
 * Wraps the IAP validation response as a status and a data part. It also sorts the status code
 * into success, already used, or used by another user.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.financial.outputFinancial.ValidateBazaarIAPData;
import ir.oblelix.my.api.model.financial.outputFinancial.ValidateBazaarIAPStatus;

public class ValidateBazaarIAPModel {

    private static final String TRUE = "0";
    /**
     * isSuccess treats this code and USE_FOR_ANOTHER_USER as success too.
     */
    private static final String USED_IN_PAST = "32";
    private static final String USE_FOR_ANOTHER_USER = "34";


    @SerializedName("status")
    private ValidateBazaarIAPStatus status;
    @SerializedName("data")
    private ValidateBazaarIAPData data;

    public ValidateBazaarIAPStatus getStatus() {
        return status;
    }

    public void setStatus(ValidateBazaarIAPStatus status) {
        this.status = status;
    }

    public ValidateBazaarIAPModel withStatus(ValidateBazaarIAPStatus status) {
        this.status = status;
        return this;
    }

    public ValidateBazaarIAPData getData() {
        return data;
    }

    public void setData(ValidateBazaarIAPData data) {
        this.data = data;
    }

    public ValidateBazaarIAPModel withData(ValidateBazaarIAPData data) {
        this.data = data;
        return this;
    }

    public boolean isSuccess() {
        // True for "0", "32" or "34"; for example, code "32" yields true here and also in
        // isUsedPast. Callers must check isUsedPast and isUsedByAnotherUser to tell a reused
        // purchase from a fresh one. Any other code gives false, and a null status or code throws
        // NullPointerException.
        return status.getCode().equals(TRUE) || status.getCode().equals(USED_IN_PAST) || status.getCode().equals(USE_FOR_ANOTHER_USER);
    }

    public boolean isUsedPast() {
        return status.getCode().equals(USED_IN_PAST);
    }

    public boolean isUsedByAnotherUser() {
        return status.getCode().equals(USE_FOR_ANOTHER_USER);
    }
}
