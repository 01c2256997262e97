package com.elvedor.aio.logic.api.login.requests;

import android.content.Context;
import android.os.Build;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.ProfileSync;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.logic.storage.AccountStore;
import com.elvedor.aio.webservices.perception.models.client.ClientLoginArgs;
import com.elvedor.aio.webservices.perception.models.client.ClientLoginModel;

/**
 * Signs in to the TV service with the full mobile number as login name. The session key is kept,
 * the account's profiles are read (the current profile is kept or the first one taken), and the
 * password is remembered for that profile.
 */
public class LoginRequest extends Request {

    private final String username;
    private final String password;

    public LoginRequest(int requestId, String username, String password) {
        super(requestId);
        this.username = username;
        this.password = password;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        ClientLoginArgs args = new ClientLoginArgs(username, password, Build.MODEL, true, null, PerceptionClient.locale());
        ClientLoginModel model = PerceptionClient.getInstance().post(ClientLoginArgs.RESOURCE_ADDRESS, args, ClientLoginModel.class);
        SessionManager.getInstance().startSession(model.getKey(), username);
        ProfileSync.refresh(context);
        new AccountStore(context).saveAccount(SessionManager.getInstance().getUserId(), username, password);
        return new ResponseEvent(getRequestId());
    }
}
