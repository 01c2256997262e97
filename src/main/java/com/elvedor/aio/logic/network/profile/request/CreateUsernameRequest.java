package com.elvedor.aio.logic.network.profile.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.ProfileSync;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesAddArgs;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesAddModel;

/**
 * Creates a new profile (user name) on the account from the chooser dialog; the stored profile
 * list is read again afterwards.
 */
public class CreateUsernameRequest extends Request {

    private final String username;

    public CreateUsernameRequest(int requestId, String username) {
        super(requestId);
        this.username = username;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        ProfilesAddArgs args = new ProfilesAddArgs(username, PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(ProfilesAddArgs.RESOURCE_ADDRESS, args, ProfilesAddModel.class);
        ProfileSync.refresh(context);
        return new ResponseEvent(getRequestId());
    }
}
