/*
 * Sets a new account password with the code sent by SMS in one portal call. A reply whose
 * isSuccess() is false becomes a BaranException, so a returned ResponseEvent means the portal
 * accepted the code and the password.
 */
package com.elvedor.aio.logic.api.registration.requests;

import android.content.Context;

import com.elvedor.aio.logic.api.PortalCalls;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.baran.BaranApi;
import com.elvedor.aio.webservices.baran.BaranException;
import com.elvedor.aio.webservices.baran.models.registration.VerifyAndSetNewPasswordArgs;
import com.elvedor.aio.webservices.baran.models.registration.VerifyAndSetNewPasswordModel;

/**
 * Sets the account password with the verification code the user received.
 */
public class SetPasswordRequest extends Request {

    private final String verificationCode;
    private final String dialCode;
    private final String cellPhone;
    private final String password;

    public SetPasswordRequest(int requestId, String verificationCode, String dialCode, String cellPhone, String password) {
        super(requestId);
        this.verificationCode = verificationCode;
        this.dialCode = dialCode;
        this.cellPhone = cellPhone;
        this.password = password;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // Unlike the SMS request, no language or country code is sent; the phone is identified by
        // dialCode and cellPhone alone.
        VerifyAndSetNewPasswordArgs args = new VerifyAndSetNewPasswordArgs(verificationCode, dialCode, cellPhone, password);
        VerifyAndSetNewPasswordModel model = PortalCalls.execute(BaranApi.getInstance().verifyAndSetNewPassword(args));
        // The thrown message is fixed and does not say whether the code or the password was
        // refused.
        if (!model.isSuccess()) {
            throw new BaranException("VerifyAndSetNewPassword", "The password was not accepted");
        }
        return new ResponseEvent(getRequestId());
    }
}
