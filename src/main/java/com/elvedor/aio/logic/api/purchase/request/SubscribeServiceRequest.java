package com.elvedor.aio.logic.api.purchase.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PortalCalls;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.purchase.response.RegisterInvoiceResponse;
import com.elvedor.aio.webservices.baran.models.financial.RegisterInvoiceArgs;
import com.elvedor.aio.webservices.baran.models.financial.RegisterInvoiceModel;
import com.elvedor.aio.webservices.baran.BaranApi;

/**
 * Registers an invoice for subscribing to a service (coming from the currently active one),
 * answered with the invoice amounts in a RegisterInvoiceResponse.
 */
public class SubscribeServiceRequest extends Request {

    /** Invoice type of a subscription to a service, for one period. */
    public static final String TYPE_SUBSCRIBE = "SUBSCRIBE";

    private final String token;
    private final String targetServiceId;
    private final String fromServiceId;

    public SubscribeServiceRequest(int requestId, String token, String targetServiceId, String fromServiceId) {
        super(requestId);
        this.token = token;
        this.targetServiceId = targetServiceId;
        this.fromServiceId = fromServiceId;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        RegisterInvoiceModel model = PortalCalls.execute(BaranApi.getInstance()
                .registerInvoice(new RegisterInvoiceArgs(TYPE_SUBSCRIBE, targetServiceId, 1, fromServiceId), token));
        return new RegisterInvoiceResponse(getRequestId(), model);
    }
}
