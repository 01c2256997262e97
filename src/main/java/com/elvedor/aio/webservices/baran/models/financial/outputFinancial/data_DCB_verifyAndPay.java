/*
 * Gson fills the fields by their serialized names; the getters only return them, and a missing
 * code stays null.
 */
package com.elvedor.aio.webservices.baran.models.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the DCB verifyAndPay answer.
 */
public class data_DCB_verifyAndPay {
    @SerializedName("transactionCode")
    public String transactionCode;
    /**
     * Primitive, so a missing key reads as false, the same as an explicit false.
     */
    @SerializedName("isSimCharged")
    public boolean isSimCharged;
    @SerializedName("isTrnPerformedOnCRM")
    public boolean isTrnPerformedOnCRM;

    public String get_transactionCode() {
        return transactionCode;
    }

    public boolean get_isSimCharged() {
        return isSimCharged;
    }

    public boolean get_isTrnPerformedOnCRM() {
        return isTrnPerformedOnCRM;
    }
}
