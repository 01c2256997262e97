package com.elvedor.aio.logic.api.purchase.response;

import com.elvedor.aio.logic.api.ResponseEvent;

/**
 * The login name that signed in to the payment portal (its token is kept in the session).
 */
public class IpgPaymentResponse extends ResponseEvent {

    private final String result;

    public IpgPaymentResponse(int requestId, String result) {
        super(requestId);
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
