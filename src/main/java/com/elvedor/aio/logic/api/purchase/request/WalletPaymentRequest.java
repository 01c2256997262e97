/*
 * Pays an invoice from the wallet through the payment portal with the caller's token, and posts
 * the portal's model in a WalletTransactionResponse.
 */
package com.elvedor.aio.logic.api.purchase.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PortalCalls;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.purchase.response.WalletTransactionResponse;
import com.elvedor.aio.webservices.baran.models.financial.WalletTransactionArgs;
import com.elvedor.aio.webservices.baran.models.financial.WalletTransactionModel;
import com.elvedor.aio.webservices.baran.BaranApi;

/**
 * Pays an invoice from the account's wallet.
 */
public class WalletPaymentRequest extends Request {

    private final String invoiceId;
    private final String token;

    public WalletPaymentRequest(int requestId, String invoiceId, String token) {
        super(requestId);
        this.invoiceId = invoiceId;
        this.token = token;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // PortalCalls.execute turns an unsuccessful HTTP status or an empty body into an
        // IOException, posted as an ErrorEvent.
        WalletTransactionModel model = PortalCalls.execute(BaranApi.getInstance()
                .walletTransaction(new WalletTransactionArgs(invoiceId), token));
        // The model is not inspected here; the subscriber reads whether the wallet payment went
        // through.
        return new WalletTransactionResponse(getRequestId(), model);
    }
}
