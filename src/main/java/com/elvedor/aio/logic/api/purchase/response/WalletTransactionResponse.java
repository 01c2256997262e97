package com.elvedor.aio.logic.api.purchase.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.baran.models.financial.WalletTransactionModel;

/**
 * The portal's answer as it came back; the purchase screen checks isSuccess() itself.
 */
public class WalletTransactionResponse extends ResponseEvent {

    private final WalletTransactionModel result;

    public WalletTransactionResponse(int requestId, WalletTransactionModel result) {
        super(requestId);
        this.result = result;
    }

    public WalletTransactionModel getResult() {
        return result;
    }
}
