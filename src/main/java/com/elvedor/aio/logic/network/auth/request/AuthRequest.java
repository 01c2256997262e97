package com.elvedor.aio.logic.network.auth.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.ClientPlatformInformationArgs;
import com.elvedor.aio.webservices.perception.models.client.ClientPlatformInformationModel;

/**
 * Checks the current session with the service (its platform information is only given to a
 * valid session), before the signed-in screens go on.
 */
public class AuthRequest extends Request {

    /** Version code this client reports to the service. */
    private static final int APP_VERSION = tv.perception.android.aio.BuildConfig.VERSION_CODE;


    public AuthRequest(int requestId) {
        super(requestId);

    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        ClientPlatformInformationArgs args = new ClientPlatformInformationArgs(APP_VERSION, PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(ClientPlatformInformationArgs.RESOURCE_ADDRESS, args, ClientPlatformInformationModel.class);
        return new ResponseEvent(getRequestId());
    }
}
