/*
 * Logs out in two steps: a post that ends the session on the server, then
 * SessionManager.endSession() on the device.
 */
package com.elvedor.aio.logic.api.requests.client;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.webservices.perception.models.client.ClientLogoutArgs;
import com.elvedor.aio.webservices.perception.models.client.ClientLogoutModel;

/**
 * Ends the session on the server and forgets its key on the device.
 */
public class LogoutRequest extends Request {

    public LogoutRequest(int requestId) {
        super(requestId);
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        ClientLogoutArgs args = new ClientLogoutArgs(PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(ClientLogoutArgs.RESOURCE_ADDRESS, args, ClientLogoutModel.class);
        // Runs only after the post returns; if the post throws, run leaves before this line and
        // the device keeps its session.
        SessionManager.getInstance().endSession();
        return new ResponseEvent(getRequestId());
    }
}
