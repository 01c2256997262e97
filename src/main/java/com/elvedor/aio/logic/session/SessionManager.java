package com.elvedor.aio.logic.session;

import android.text.TextUtils;

import com.elvedor.aio.logic.storage.Preferences;

/**
 * Who is signed in: the session key of the TV service, the profile (user) id and name, the mobile
 * number used as login name (dial code digits followed by the number, e.g. "989121234567"), and the
 * token and password of the payment portal. Values are kept in {@link Preferences}.
 */
public final class SessionManager {

    private static final String KEY_SESSION_ID = "session.sessionId";
    private static final String KEY_USER_ID = "session.userId";
    private static final String KEY_USERNAME = "session.username";
    private static final String KEY_FULL_NAME = "session.fullName";
    private static final String KEY_MOBILE = "session.mobileNumber";
    private static final String KEY_TOKEN = "session.token";
    private static final String KEY_IPG_TOKEN = "session.ipgToken";

    private static SessionManager instance;

    private String sessionId;
    private long userId;
    private String username;
    private String fullName;
    private String mobileNumber;
    private String token;
    private String ipgToken;

    private SessionManager() {
        reload();
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public static SessionManager getSession() {
        return getInstance();
    }

    /**
     * Reads the stored values again (after the preferences were initialised or cleared).
     */
    public synchronized void reload() {
        sessionId = Preferences.getString(KEY_SESSION_ID, null);
        userId = Preferences.getLong(KEY_USER_ID, 0L);
        username = Preferences.getString(KEY_USERNAME, null);
        fullName = Preferences.getString(KEY_FULL_NAME, null);
        mobileNumber = Preferences.getString(KEY_MOBILE, null);
        token = Preferences.getString(KEY_TOKEN, null);
        ipgToken = Preferences.getString(KEY_IPG_TOKEN, null);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(sessionId);
    }

    /**
     * Records a successful sign-in to the TV service. The login name is the full mobile number;
     * a leading '+' is dropped.
     */
    public synchronized void startSession(String sessionId, String loginName) {
        this.sessionId = sessionId;
        Preferences.putString(KEY_SESSION_ID, sessionId);
        if (loginName != null) {
            mobileNumber = loginName.startsWith("+") ? loginName.substring(1) : loginName;
            Preferences.putString(KEY_MOBILE, mobileNumber);
            if (fullName == null) {
                fullName = mobileNumber;
                Preferences.putString(KEY_FULL_NAME, fullName);
            }
        }
    }

    /**
     * Forgets the session key (after log-out); profile and number stay for the next sign-in.
     */
    public synchronized void endSession() {
        sessionId = null;
        Preferences.putString(KEY_SESSION_ID, null);
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public synchronized void setUsername(String username) {
        this.username = username;
        Preferences.putString(KEY_USERNAME, username);
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Makes the given profile the current user.
     */
    public synchronized void saveUser(String name, long guid) {
        this.userId = guid;
        Preferences.putLong(KEY_USER_ID, guid);
        setUsername(name);
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPhoneNumber() {
        return mobileNumber;
    }

    public String getToken() {
        return token;
    }

    public synchronized void setToken(String token) {
        this.token = token;
        Preferences.putString(KEY_TOKEN, token);
    }

    public String getIpgToken() {
        return ipgToken;
    }

    public synchronized void setIpgToken(String ipgToken) {
        this.ipgToken = ipgToken;
        Preferences.putString(KEY_IPG_TOKEN, ipgToken);
    }
}
