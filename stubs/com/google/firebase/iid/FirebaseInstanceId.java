// Stand-in for Firebase's instance id, which needs Google Play services and Google's push server.
// The token is made once on this device and kept for the process.
package com.google.firebase.iid;

import java.util.UUID;

/**
 * The token is a local UUID that is never null, unlike Firebase's getToken(), which can return
 * null.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
