package com.elvedor.aio.logic.api.purchase.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PortalCalls;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.purchase.response.ServiceListResponse;
import com.elvedor.aio.webservices.baran.models.buyable.GetServiceListArgs;
import com.elvedor.aio.webservices.baran.models.buyable.GetServiceListModel;
import com.elvedor.aio.webservices.baran.BaranApi;

/**
 * Reads the account's services (mandatory and optional, with which is active and until when),
 * answered with a ServiceListResponse; the purchase screen asks for it to find the current
 * subscription and, after paying, its new end date.
 */
public class WalletInfoRequest extends Request {

    private final String token;

    public WalletInfoRequest(int requestId, String token) {
        super(requestId);
        this.token = token;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        GetServiceListModel model = PortalCalls.execute(BaranApi.getInstance()
                .getServiceList(new GetServiceListArgs(), token));
        return new ServiceListResponse(getRequestId(), model);
    }
}
