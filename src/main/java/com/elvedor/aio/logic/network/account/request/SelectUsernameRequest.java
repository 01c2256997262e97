/*
 * Reads the account's profiles afresh, picks the one whose name matches, and stores its name and
 * guid as the current user in SessionManager.
 */
package com.elvedor.aio.logic.network.account.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.ProfileSync;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.webservices.perception.models.client.Other.ProfileBasicMobileModel;

import java.io.IOException;
import java.util.List;

/**
 * Makes the account's profile with this name the current one, after checking it exists.
 */
public class SelectUsernameRequest extends Request {

    private final String username;

    public SelectUsernameRequest(int requestId, String username) {
        super(requestId);
        this.username = username;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // The list is refreshed rather than taken from storage, so a profile added just before,
        // for instance by AddUsernameRequest, can be found.
        List<ProfileBasicMobileModel> profiles = ProfileSync.refresh(context);
        ProfileBasicMobileModel profile = ProfileSync.findByName(profiles, username);
        if (profile == null) {
            // An unknown name throws here, so saveUser is never reached, the session keeps its
            // earlier user and no answer is returned.
            throw new IOException("No profile named " + username);
        }
        SessionManager.getInstance().saveUser(profile.getName(), profile.getGuid());
        return new ResponseEvent(getRequestId());
    }
}
