package com.elvedor.aio.logic.api.purchase.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.baran.models.financial.Wallet_getInformationModel;

/**
 * The portal's answer as it came back; the purchase screen checks isSuccess() itself.
 */
public class WalletInfoResponse extends ResponseEvent {

    private final Wallet_getInformationModel result;

    public WalletInfoResponse(int requestId, Wallet_getInformationModel result) {
        super(requestId);
        this.result = result;
    }

    public Wallet_getInformationModel getResult() {
        return result;
    }
}
