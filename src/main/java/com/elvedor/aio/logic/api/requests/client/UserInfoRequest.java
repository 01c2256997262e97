/*
 * Fetches the current profile with one post and copies its name into SessionManager. The event
 * returned carries only the request id, so callers read the name from the session.
 */
package com.elvedor.aio.logic.api.requests.client;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.webservices.perception.models.client.Other.ProfileAdvancedMobileModel;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesGetArgs;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesGetModel;

/**
 * Reads the current profile from the server and keeps its name in the session.
 */
public class UserInfoRequest extends Request {

    public UserInfoRequest(int requestId) {
        super(requestId);
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        ProfilesGetArgs args = new ProfilesGetArgs(PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        ProfilesGetModel model = PerceptionClient.getInstance().post(ProfilesGetArgs.RESOURCE_ADDRESS, args, ProfilesGetModel.class);
        ProfileAdvancedMobileModel profile = model.getProfile();
        // When the reply has no profile, the stored username is left as it was and the request
        // still ends normally.
        if (profile != null) {
            SessionManager.getInstance().setUsername(profile.getName());
        }
        return new ResponseEvent(getRequestId());
    }
}
