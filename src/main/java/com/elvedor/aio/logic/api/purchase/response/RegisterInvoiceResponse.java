package com.elvedor.aio.logic.api.purchase.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.baran.models.financial.RegisterInvoiceModel;

/**
 * The portal's answer as it came back; the purchase screen checks isSuccess() itself.
 */
public class RegisterInvoiceResponse extends ResponseEvent {

    private final RegisterInvoiceModel result;

    public RegisterInvoiceResponse(int requestId, RegisterInvoiceModel result) {
        super(requestId);
        this.result = result;
    }

    public RegisterInvoiceModel getResult() {
        return result;
    }
}
