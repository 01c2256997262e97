/*
 * Sends exactly one of two profile settings per run, chosen by content: a content restriction or
 * the profile lock. Both paths post with the current profile, session and locale, discard the
 * reply and return a plain ResponseEvent.
 */
package com.elvedor.aio.logic.api.settings.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesSetContentRestrictionArgs;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesSetContentRestrictionModel;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesSetLockedArgs;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesSetLockedModel;

/**
 * Turns the password lock of the current profile on or off; with content set, turns its content
 * restriction on or off instead, sent as an age: 18 when restricted, 0 when not.
 */
public class ToggleRestrictionRequest extends Request {

    /**
     * Serves as the restricted flag when content is true; otherwise it is the lock state, sent as
     * is.
     */
    private final boolean locked;
    private final boolean content;

    public ToggleRestrictionRequest(int requestId, boolean locked, boolean content) {
        super(requestId);
        this.locked = locked;
        this.content = content;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        if (content) {
            // For example, locked true gives 18 and locked false gives 0; no other age can be sent
            // from here.
            ProfilesSetContentRestrictionArgs restriction = new ProfilesSetContentRestrictionArgs(locked ? 18 : 0,
                    PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
            PerceptionClient.getInstance().post(ProfilesSetContentRestrictionArgs.RESOURCE_ADDRESS, restriction, ProfilesSetContentRestrictionModel.class);
            return new ResponseEvent(getRequestId());
        }
        // Reached only when content is false, so the lock is never changed in the same run as the
        // restriction.
        ProfilesSetLockedArgs args = new ProfilesSetLockedArgs(locked, PerceptionClient.profileGuid(),
                PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(ProfilesSetLockedArgs.RESOURCE_ADDRESS, args, ProfilesSetLockedModel.class);
        return new ResponseEvent(getRequestId());
    }
}
