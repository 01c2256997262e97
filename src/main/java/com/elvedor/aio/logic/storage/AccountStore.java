package com.elvedor.aio.logic.storage;

import android.content.Context;
import android.util.Base64;

import com.elvedor.aio.webservices.perception.models.client.Other.ProfileBasicMobileModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * What the device remembers about the signed-in account: the login name and a salted hash of the
 * password per profile (screens ask for the password again before opening protected settings and
 * check it with {@link #matches}) and the account's profiles as last read from the server.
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

        /**
         * The salted hash of the password, as "salt:hash" in Base64; null when none is stored.
         */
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
        Preferences.putString(KEY_ACCOUNT + profileKey, gson.toJson(new Account(username, hash(password, null))));
    }

    /**
     * Whether the entered password is the one whose hash {@link Account#getPassword} returned;
     * false when none is stored or either is null.
     */
    public static boolean matches(String stored, String password) {
        if (stored == null || password == null || stored.indexOf(':') < 0) return false;
        byte[] salt;
        try {
            salt = Base64.decode(stored.substring(0, stored.indexOf(':')), Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return MessageDigest.isEqual(stored.getBytes(), hash(password, salt).getBytes());
    }

    /**
     * PBKDF2 of the password with the given salt (a new random one when null), as "salt:hash".
     */
    private static String hash(String password, byte[] salt) {
        if (password == null) return null;
        if (salt == null) {
            salt = new byte[16];
            new SecureRandom().nextBytes(salt);
        }
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(key, Base64.NO_WRAP);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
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
