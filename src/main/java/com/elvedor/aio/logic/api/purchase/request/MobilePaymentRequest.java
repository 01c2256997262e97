/*
 * Starts a phone-bill payment for an invoice with the portal token, and posts the portal's model
 * in a StartTransactionResponse. This is the first of two steps: VerifyAndPayRequest later needs a
 * verification id and the code sent to the phone.
 */
package com.elvedor.aio.logic.api.purchase.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PortalCalls;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.purchase.response.StartTransactionResponse;
import com.elvedor.aio.webservices.baran.models.financial.DCB_startTransactionArgs;
import com.elvedor.aio.webservices.baran.models.financial.DCB_startTransactionModel;
import com.elvedor.aio.webservices.baran.BaranApi;

/**
 * Starts paying an invoice from the phone bill; the portal sends a code to the phone and the
 * answer carries the verification id.
 */
public class MobilePaymentRequest extends Request {

    /**
     * The token is supplied by the caller and not read from the session, so the caller must pass a
     * current portal token.
     */
    private final String token;
    private final String invoiceId;
    private final String cellPhone;

    public MobilePaymentRequest(int requestId, String token, String invoiceId, String cellPhone) {
        super(requestId);
        this.token = token;
        this.invoiceId = invoiceId;
        this.cellPhone = cellPhone;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // PortalCalls.execute throws an IOException on an unsuccessful HTTP status or an empty
        // body, which becomes an ErrorEvent. Otherwise the model is passed on whole for the
        // subscriber to read.
        DCB_startTransactionModel model = PortalCalls.execute(BaranApi.getInstance()
                .dcbStartTransaction(new DCB_startTransactionArgs(cellPhone, invoiceId), token));
        return new StartTransactionResponse(getRequestId(), model);
    }
}
