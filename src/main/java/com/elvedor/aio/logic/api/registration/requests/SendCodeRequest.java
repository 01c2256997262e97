/*
 * Has the portal send an SMS verification code in one call. A reply whose isSuccess() is false is
 * turned into a BaranException, so the caller gets a plain ResponseEvent only when the portal
 * reported success. The language of the message comes from LanguageUtils when run executes, not
 * when the request is built.
 */
package com.elvedor.aio.logic.api.registration.requests;

import android.content.Context;

import com.elvedor.aio.logic.api.PortalCalls;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.util.LanguageUtils;
import com.elvedor.aio.webservices.baran.BaranApi;
import com.elvedor.aio.webservices.baran.BaranException;
import com.elvedor.aio.webservices.baran.models.registration.SendVerificationCodeViaSMSArgs;
import com.elvedor.aio.webservices.baran.models.registration.SendVerificationCodeViaSMSModel;

/**
 * Has the portal send a verification code by SMS. For a password reset the number must already be
 * registered; the reason is one of the SendVerificationCodeViaSMSArgs constants.
 */
public class SendCodeRequest extends Request {

    private final boolean alreadyRegistered;
    private final String cellPhone;
    private final String dialCode;
    private final String countryCode;
    private final String reason;

    public SendCodeRequest(int requestId, boolean alreadyRegistered, String cellPhone, String dialCode, String countryCode, String reason) {
        super(requestId);
        this.alreadyRegistered = alreadyRegistered;
        this.cellPhone = cellPhone;
        this.dialCode = dialCode;
        this.countryCode = countryCode;
        this.reason = reason;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // The argument order differs from the constructor's: countryCode goes before dialCode
        // here, and the two must not be swapped.
        SendVerificationCodeViaSMSArgs args = new SendVerificationCodeViaSMSArgs(cellPhone, alreadyRegistered, countryCode,
                dialCode, LanguageUtils.getLanguage(), reason);
        SendVerificationCodeViaSMSModel model = PortalCalls.execute(BaranApi.getInstance().sendVerificationCodeViaSMS(args));
        // Unlike the purchase responses, which pass the model on for the screen to check, this
        // request checks success itself and does not hand the model to the caller.
        if (!model.isSuccess()) {
            throw new BaranException("SendVerificationCodeViaSMS", "The verification code was not sent");
        }
        return new ResponseEvent(getRequestId());
    }
}
