package com.elvedor.aio.logic.repository;

import com.elvedor.aio.logic.session.SessionManager;

/**
 * The signed-in user as the profile screens show it.
 */
public final class UserRepository {

    private static final UserRepository INSTANCE = new UserRepository();

    private UserRepository() {
    }

    public static UserRepository getInstance() {
        return INSTANCE;
    }

    public String getUsername() {
        return SessionManager.getInstance().getUsername();
    }
}
