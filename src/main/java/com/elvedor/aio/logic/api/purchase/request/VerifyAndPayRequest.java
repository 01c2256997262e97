/*
 * Second step of a phone-bill payment: sends the code the user entered, with the verification id
 * and the invoice id, to the portal using the caller's token. The portal's model is posted in a
 * VerifyAndPayResponse.
 */
package com.elvedor.aio.logic.api.purchase.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PortalCalls;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.purchase.response.VerifyAndPayResponse;
import com.elvedor.aio.webservices.baran.models.financial.DCB_verifyAndPayArgs;
import com.elvedor.aio.webservices.baran.models.financial.DCB_verifyAndPayModel;
import com.elvedor.aio.webservices.baran.BaranApi;

/**
 * Confirms a phone-bill payment with the code the user received.
 */
public class VerifyAndPayRequest extends Request {

    /**
     * All four strings go to the portal unchanged. The verification id and invoice id belong to
     * the transaction started by MobilePaymentRequest.
     */
    private final String verificationCode;
    private final String verificationId;
    private final String invoiceId;
    private final String token;

    public VerifyAndPayRequest(int requestId, String verificationCode, String verificationId, String invoiceId, String token) {
        super(requestId);
        this.verificationCode = verificationCode;
        this.verificationId = verificationId;
        this.invoiceId = invoiceId;
        this.token = token;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // An unsuccessful HTTP status or an empty body throws an IOException here. A model that
        // arrives is not inspected, so its outcome is left to the subscriber.
        DCB_verifyAndPayModel model = PortalCalls.execute(BaranApi.getInstance()
                .dcbVerifyAndPay(new DCB_verifyAndPayArgs(verificationCode, verificationId, invoiceId), token));
        return new VerifyAndPayResponse(getRequestId(), model);
    }
}
