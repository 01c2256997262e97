package com.elvedor.aio.logic.api.purchase.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.baran.models.buyable.GetServiceListModel;

/**
 * The portal's answer as it came back; the purchase screen checks isSuccess() itself.
 */
public class ServiceListResponse extends ResponseEvent {

    private final GetServiceListModel result;

    public ServiceListResponse(int requestId, GetServiceListModel result) {
        super(requestId);
        this.result = result;
    }

    public GetServiceListModel getResult() {
        return result;
    }
}
