/*
 * Wraps the IAB validation response as a status and a data part, and reduces the status code to
 * one success flag.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.financial.outputFinancial.ValidateBazaarIABData;
import ir.oblelix.my.api.model.financial.outputFinancial.ValidateBazaarIABStatus;

/**
 * Gson fills status and data from the response, since the class has no setters.
 */
public class ValidateBazaarIABModel {

    private static final String TRUE = "0";


    @SerializedName("status")
    private ValidateBazaarIABStatus status;
    @SerializedName("data")
    private ValidateBazaarIABData data;


    public ValidateBazaarIABStatus getStatus() {
        return status;
    }

    public ValidateBazaarIABData getData() {
        return data;
    }


    /**
     * True only when the code is exactly "0"; "32" gives false. A missing status or code throws
     * NullPointerException.
     */
    public boolean isSuccess() {
        return status.getCode().equals(TRUE);
    }

}
