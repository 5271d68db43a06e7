package com.zenvonor.mobile.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.webservices.SavePushTokenService;

/**
 * Keeps this device's push token. The login request carries it, and a new token is sent to the
 * server at once when a user is signed in.
 */
public class SAGEFirebaseInstanceIDService extends FirebaseMessagingService {

    /**
     * Held only in memory, so a new process has no token until onNewToken or setToken runs again.
     */
    private static String sToken;

    public static void setToken(String token) {
        sToken = token;
    }

    /**
     * Null until Firebase has given a token.
     */
    public static String getRegistrationId() {
        return sToken;
    }

    @Override
    public void onNewToken(@NonNull String token) {
        setToken(token);
        // With no session token nobody is signed in, and the stored token goes with the next login
        // instead.
        if (!Util.isEmptyOrNull(User.getToken())) {
            // Firebase calls this on a worker thread; the request is started from the main one.
            new Handler(Looper.getMainLooper()).post(() -> new SavePushTokenService(token).execute());
        }
    }
}
