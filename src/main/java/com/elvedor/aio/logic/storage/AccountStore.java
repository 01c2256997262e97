package com.elvedor.aio.logic.storage;

import android.content.Context;

import com.elvedor.aio.webservices.perception.models.client.Other.ProfileBasicMobileModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * What the device remembers about the signed-in account: the login name and password per profile
 * (screens ask for the password again before opening protected settings) and the account's
 * profiles as last read from the server.
 */
public class AccountStore {

    private static final String KEY_ACCOUNT = "account.";
    private static final String KEY_PROFILES = "account.profiles";

    private final Gson gson = new Gson();

    public AccountStore(Context context) {
        Preferences.init(context);
    }

    public static class Account {

        private String username;
        private String password;

        public Account(String username, String password) {
            this.username = username;
            this.password = password;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }

    /**
     * The account stored for the given profile; one with no name and password when none is.
     */
    public Account getAccount(long profileKey) {
        String json = Preferences.getString(KEY_ACCOUNT + profileKey, null);
        Account account = json == null ? null : gson.fromJson(json, Account.class);
        return account != null ? account : new Account(null, null);
    }

    public void saveAccount(long profileKey, String username, String password) {
        Preferences.putString(KEY_ACCOUNT + profileKey, gson.toJson(new Account(username, password)));
    }

    public List<ProfileBasicMobileModel> getProfiles() {
        String json = Preferences.getString(KEY_PROFILES, null);
        List<ProfileBasicMobileModel> profiles = json == null ? null
                : gson.<List<ProfileBasicMobileModel>>fromJson(json, new TypeToken<List<ProfileBasicMobileModel>>() { }.getType());
        return profiles != null ? profiles : new ArrayList<ProfileBasicMobileModel>();
    }

    public List<ProfileBasicMobileModel> getUsernames() {
        return getProfiles();
    }

    public void saveProfiles(List<ProfileBasicMobileModel> profiles) {
        Preferences.putString(KEY_PROFILES, gson.toJson(profiles));
    }
}
