package com.elvedor.aio.logic.api.profile.responses;

import com.elvedor.aio.logic.api.ResponseEvent;

/**
 * The profile name as it now stands on the server.
 */
public class ChangeUsernameResponse extends ResponseEvent {

    private final String username;

    public ChangeUsernameResponse(int requestId, String username) {
        super(requestId);
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
