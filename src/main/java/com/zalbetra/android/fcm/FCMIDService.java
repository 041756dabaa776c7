/*
 * Receives Firebase instance ID token refreshes and copies the new token into
 * MonsterBusters.PushRegId, replacing any earlier value, so that other code can read it there.
 */
package com.zalbetra.android.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.zalbetra.mbkakao.MonsterBusters;

public class FCMIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        final String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("FCMIDService", "Refreshed token: " + refreshedToken);

        MonsterBusters.PushRegId = refreshedToken;
    }
}
