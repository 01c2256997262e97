package com.elvedor.aio.logic.api.purchase.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PortalCalls;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.purchase.response.WalletInfoResponse;
import com.elvedor.aio.webservices.baran.models.financial.Wallet_getInformationArgs;
import com.elvedor.aio.webservices.baran.models.financial.Wallet_getInformationModel;
import com.elvedor.aio.webservices.baran.BaranApi;

/**
 * Sent once an invoice is registered: reads the wallet (balance) so the screen can tell whether
 * the wallet covers the invoice, answered with a WalletInfoResponse.
 */
public class RegisterInvoiceRequest extends Request {

    private final String token;

    public RegisterInvoiceRequest(int requestId, String token) {
        super(requestId);
        this.token = token;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        Wallet_getInformationModel model = PortalCalls.execute(BaranApi.getInstance()
                .walletGetInformation(new Wallet_getInformationArgs(), token));
        return new WalletInfoResponse(getRequestId(), model);
    }
}
