package com.elvedor.aio.webservices.baran.models.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the DCB startTransaction answer: the id the SMS code is verified against.
 */
public class data_DCB_startTransaction {
    @SerializedName("verificationId")
    public String verificationId;

    public String get_verificationId() {
        return verificationId;
    }
}
