package com.elvedor.aio.logic.api.purchase.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.baran.models.financial.DCB_startTransactionModel;

/**
 * The portal's answer as it came back; the purchase screen checks isSuccess() itself.
 */
public class StartTransactionResponse extends ResponseEvent {

    private final DCB_startTransactionModel result;

    public StartTransactionResponse(int requestId, DCB_startTransactionModel result) {
        super(requestId);
        this.result = result;
    }

    public DCB_startTransactionModel getResult() {
        return result;
    }
}
