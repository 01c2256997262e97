/*
 * Sends the new password for the current profile, then rewrites that profile's stored account
 * entry with the new password. The login name is kept when one is stored, and the session's mobile
 * number is used otherwise.
 */
package com.elvedor.aio.logic.api.profile.requests;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.logic.storage.AccountStore;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesSetPasswordArgs;
import com.elvedor.aio.webservices.perception.models.client.profiles.ProfilesSetPasswordModel;

/**
 * Sets a new password on the current profile and remembers it on the device.
 */
public class ChangePasswordRequest extends Request {

    private final String newPassword;

    public ChangePasswordRequest(int requestId, String newPassword) {
        super(requestId);
        this.newPassword = newPassword;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // The profile is read once, so the server call and the local save use the same profile
        // even if the session switches profile meanwhile.
        long profile = PerceptionClient.profileGuid();
        ProfilesSetPasswordArgs args = new ProfilesSetPasswordArgs(newPassword, profile, PerceptionClient.sessionId(), PerceptionClient.locale());
        // On failure this throws before anything is stored, so the device keeps the old password.
        PerceptionClient.getInstance().post(ProfilesSetPasswordArgs.RESOURCE_ADDRESS, args, ProfilesSetPasswordModel.class);
        AccountStore store = new AccountStore(context);
        // Keeps the stored login name; when that is null, the session's mobile number is saved in
        // its place.
        String login = store.getAccount(profile).getUsername();
        store.saveAccount(profile, login != null ? login : SessionManager.getInstance().getMobileNumber(), newPassword);
        return new ResponseEvent(getRequestId());
    }
}
