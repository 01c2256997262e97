/*
 * Asks the portal's IVR service to deliver the verification code by phone call, and turns an
 * unsuccessful answer into an exception.
 */
package com.elvedor.aio.logic.network.ivr.request;

import android.content.Context;

import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.PortalCalls;
import com.elvedor.aio.webservices.baran.BaranApi;
import com.elvedor.aio.webservices.baran.BaranException;
import com.elvedor.aio.webservices.baran.models.registration.SendVerificationCodeViaIVRArgs;
import com.elvedor.aio.webservices.baran.models.registration.SendVerificationCodeViaIVRModel;

/**
 * Has the portal phone the user and read out the verification code.
 */
public class CallRequest extends Request {


    public CallRequest(int requestId) {
        super(requestId);

    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // The args are built empty, with nothing from this request passed in; PortalCalls.execute
        // yields the model whose success flag is checked next.
        SendVerificationCodeViaIVRModel model = PortalCalls.execute(BaranApi.getInstance()
                .sendVerificationCodeViaIVR(new SendVerificationCodeViaIVRArgs()));
        // A false success flag throws BaranException, so no ResponseEvent is returned for a call
        // that was not placed.
        if (!model.isSuccess()) {
            throw new BaranException("SendVerificationCodeViaIVR", "The call was not placed");
        }
        return new ResponseEvent(getRequestId());
    }
}
