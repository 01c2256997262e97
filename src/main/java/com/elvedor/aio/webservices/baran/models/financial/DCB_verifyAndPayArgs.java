/*
 * Holds a verification code and verification id, together with the invoice id they apply to, for a
 * DCB verify-and-pay request.
 */
package com.elvedor.aio.webservices.baran.models.financial;

public class DCB_verifyAndPayArgs {

    public String verificationCode = "";
    public String verificationId = "";
    public String invoiceId = "";


    public DCB_verifyAndPayArgs (String verificationCode, String verificationId, String invoiceId) {
        this.verificationCode = verificationCode;
        this.verificationId = verificationId;
        this.invoiceId = invoiceId;
    }

}
