/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceIdService of firebase-iid up to 18 (the
 * lowest firebase-iid a registry serves, 19.0.0, no longer has it). A service that is told when the
 * push token changes: no push service is contacted here; the push stand-in starts this service
 * with the ACTION_TOKEN_REFRESH intent and the subclass's onTokenRefresh runs. Only the members the
 * callers use.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public static final String ACTION_TOKEN_REFRESH = "com.google.firebase.iid.TOKEN_REFRESH";

    /**
     * The push token has changed; subclasses register the new one with their server.
     */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_TOKEN_REFRESH.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
