package com.elvedor.aio.logic.api.settings.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesSetLockedArgs;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesSetLockedModel;

/**
 * Turns the password lock of the current profile on or off.
 */
public class ToggleRestrictionRequest extends Request {

    private final boolean locked;

    public ToggleRestrictionRequest(int requestId, boolean locked) {
        super(requestId);
        this.locked = locked;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        ProfilesSetLockedArgs args = new ProfilesSetLockedArgs(locked, PerceptionClient.profileGuid(),
                PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(ProfilesSetLockedArgs.RESOURCE_ADDRESS, args, ProfilesSetLockedModel.class);
        return new ResponseEvent(getRequestId());
    }
}
