package com.elvedor.aio.logic.api.purchase.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PortalCalls;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.purchase.response.IpgPaymentResponse;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.webservices.baran.BaranException;
import com.elvedor.aio.webservices.baran.models.authentication.LoginArgs;
import com.elvedor.aio.webservices.baran.models.authentication.LoginModel;
import com.elvedor.aio.webservices.baran.BaranApi;

/**
 * Signs in to the payment portal with the mobile number and the portal password; the portal
 * token goes into the session and the login name (dial code and number) comes back.
 */
public class IpgPaymentRequest extends Request {

    private final String dialCode;
    private final String cellPhone;
    private final String password;

    public IpgPaymentRequest(int requestId, String dialCode, String cellPhone, String password) {
        super(requestId);
        this.dialCode = dialCode;
        this.cellPhone = cellPhone;
        this.password = password;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        LoginModel model = PortalCalls.execute(BaranApi.getInstance().login(new LoginArgs(dialCode, cellPhone, password)));
        if (!model.isSuccess()) {
            throw new BaranException("login", "Payment portal login failed");
        }
        SessionManager.getInstance().setToken(model.getToken());
        return new IpgPaymentResponse(getRequestId(), dialCode + cellPhone);
    }
}
