/*
 * Robolectric tests for the Firebase messaging services, each built and created without an
 * activity. A token refresh must leave the current instance-id token in MonsterBusters.PushRegId.
 * A data message carrying title and message keys must post one notification on FCMService's
 * channel.
 */
package com.zalbetra.android.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.zalbetra.mbkakao.MonsterBusters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FCMTest {

    @Test
    public void tokenRefreshKeepsTheToken() {
        // onTokenRefresh is called directly here rather than triggered by Firebase.
        Robolectric.buildService(FCMIDService.class).create().get().onTokenRefresh();

        assertNotNull(MonsterBusters.PushRegId);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), MonsterBusters.PushRegId);
    }

    @Test
    public void messagePostsANotification() {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("title", "Event");
        data.put("message", "Double gold today");

        // Only the data map is set, so the title and text must be read from it and not from a
        // notification payload.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) takes the first posted notification, which is the only one this test posts.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(FCMService.CHANNEL_ID, n.getChannelId());
        assertEquals("Event", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Double gold today", n.extras.getString(Notification.EXTRA_TEXT));
    }
}
