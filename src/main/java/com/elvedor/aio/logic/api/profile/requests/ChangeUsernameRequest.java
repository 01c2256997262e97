/*
 * Renames the current profile on the server, mirrors the new name into the session, and echoes it
 * back to subscribers in a ChangeUsernameResponse.
 */
package com.elvedor.aio.logic.api.profile.requests;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.profile.responses.ChangeUsernameResponse;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesSetNameArgs;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesSetNameModel;

/**
 * Renames the current profile, answered with a {@link ChangeUsernameResponse}.
 */
public class ChangeUsernameRequest extends Request {

    private final String username;

    public ChangeUsernameRequest(int requestId, String username) {
        super(requestId);
        this.username = username;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        ProfilesSetNameArgs args = new ProfilesSetNameArgs(username, PerceptionClient.profileGuid(),
                PerceptionClient.sessionId(), PerceptionClient.locale());
        // The model is unused. post throws on a non-zero errorType, so the session name only
        // changes after the server accepted the rename.
        PerceptionClient.getInstance().post(ProfilesSetNameArgs.RESOURCE_ADDRESS, args, ProfilesSetNameModel.class);
        // The session is updated before the answer is posted, so a subscriber that reads the
        // session already sees the new name.
        SessionManager.getInstance().setUsername(username);
        // Echoes the requested name; the name is not read back from the server.
        return new ChangeUsernameResponse(getRequestId(), username);
    }
}
