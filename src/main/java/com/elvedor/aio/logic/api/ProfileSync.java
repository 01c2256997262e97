/*
 * Fetches the account's profiles with the session key and language, saves them on the device, and
 * points the session at one of them; refresh returns the list, and findByName searches a list
 * refresh returned. Because refresh sends sessionId(), it belongs after the key is stored, as
 * LoginRequest does with startSession.
 */
package com.elvedor.aio.logic.api;

import android.content.Context;

import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.logic.storage.AccountStore;
import com.elvedor.aio.webservices.perception.models.client.Other.ProfileBasicMobileModel;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesListArgs;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesListModel;

import java.util.List;

/**
 * Reads the account's profiles after sign-in or a profile change, stores them, and keeps the
 * current profile valid (the first one when the current is not among them).
 */
public final class ProfileSync {

    private ProfileSync() {
    }

    public static List<ProfileBasicMobileModel> refresh(Context context) throws Exception {
        ProfilesListArgs args = new ProfilesListArgs(null, PerceptionClient.sessionId(), PerceptionClient.locale());
        // post throws on a non-zero errorType, so a failed list stores nothing and leaves the
        // current profile as it was.
        ProfilesListModel model = PerceptionClient.getInstance().post(ProfilesListArgs.RESOURCE_ADDRESS, args, ProfilesListModel.class);
        List<ProfileBasicMobileModel> profiles = model.getProfiles();
        // A null list returns a new empty list without saving anything or touching the session, so
        // callers can always iterate the result.
        if (profiles == null) {
            return new java.util.ArrayList<ProfileBasicMobileModel>();
        }
        new AccountStore(context).saveProfiles(profiles);
        SessionManager session = SessionManager.getInstance();
        ProfileBasicMobileModel current = null;
        // There is no break, so if two profiles share the stored guid, the last one wins.
        for (ProfileBasicMobileModel profile : profiles) {
            if (profile.getGuid() == session.getUserId()) {
                current = profile;
            }
        }
        // For example, with stored user id 7 and profiles with guids 3 and 5, nothing matches and
        // guid 3 becomes current. With an empty list, current stays null and the session is not
        // changed.
        if (current == null && !profiles.isEmpty()) {
            current = profiles.get(0);
        }
        if (current != null) {
            session.saveUser(current.getName(), current.getGuid());
        }
        return profiles;
    }

    /**
     * Returns the first profile whose name equals name exactly (case-sensitive). A null name or no
     * match gives null.
     */
    public static ProfileBasicMobileModel findByName(List<ProfileBasicMobileModel> profiles, String name) {
        for (ProfileBasicMobileModel profile : profiles) {
            if (name != null && name.equals(profile.getName())) {
                return profile;
            }
        }
        return null;
    }
}
