/*
 * Posts the new profile name to the service, then refreshes the stored profile list through
 * ProfileSync before answering with a plain ResponseEvent.
 */
package com.elvedor.aio.logic.network.account.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.ProfileSync;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesAddArgs;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesAddModel;

/**
 * Adds a profile (user name) to the account; the stored profile list is read again afterwards.
 */
public class AddUsernameRequest extends Request {

    private final String username;

    public AddUsernameRequest(int requestId, String username) {
        super(requestId);
        this.username = username;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        ProfilesAddArgs args = new ProfilesAddArgs(username, PerceptionClient.sessionId(), PerceptionClient.locale());
        // The returned model is not used; if post throws, the refresh below never runs and no
        // answer is built.
        PerceptionClient.getInstance().post(ProfilesAddArgs.RESOURCE_ADDRESS, args, ProfilesAddModel.class);
        // Runs after the add, so the refreshed list is read with the new profile already in place.
        ProfileSync.refresh(context);
        return new ResponseEvent(getRequestId());
    }
}
