package com.elvedor.aio.logic.api.purchase.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.baran.models.financial.DCB_verifyAndPayModel;

/**
 * The portal's answer as it came back; the purchase screen checks isSuccess() itself.
 */
public class VerifyAndPayResponse extends ResponseEvent {

    private final DCB_verifyAndPayModel result;

    public VerifyAndPayResponse(int requestId, DCB_verifyAndPayModel result) {
        super(requestId);
        this.result = result;
    }

    public DCB_verifyAndPayModel getResult() {
        return result;
    }
}
