/*
 * Turns incoming Firebase data messages into system notifications that open the MonsterBusters
 * activity when tapped. onMessageReceived takes the "title" and "message" entries from the data
 * map, where a missing key gives null, and passes them to sendNotification. Below Android 8.0 the
 * notification is built with the platform builder; from 8.0 on it is built with NotificationCompat
 * on the CHANNEL_ID channel. createChannel registers that channel once per process, and it must
 * run before notifications on 8.0 and later can appear.
 */
package com.zalbetra.android.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalbetra.mbkakao.MonsterBusters;
import com.zalbetra.mbkakao.R;

/**
 * Firebase - 메세지 이벤트 수신
 */
public class FCMService  extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMsgService";

    /**
     * 푸쉬 메시지를 받는다
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MonsterBusters4Kakao", "onMessageReceived = " + remoteMessage.getData().toString());
        sendNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("message"));
    }

    /**
     * createChannel registers this ID and sendNotification posts to it, so both must agree; a
     * changed ID registers a separate channel and leaves any channel created under the old ID in
     * place.
     */
    static String CHANNEL_ID = "MonsterBustersKakao_ALL_2021";
    static String CHANNEL_NAME = "ALL";

    private void sendNotification(String title, String message) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // 노티피케이션 메세지 클릭시 실행되어 보여질 activity
            Intent intent = new Intent(this, MonsterBusters.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
            // notifications and updates it instead of creating a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            Notification.Builder builder = new Notification.Builder(this);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.noti_icon));
            builder.setSmallIcon(R.drawable.noti_icon);
            builder.setContentTitle(title); // 제목
            builder.setContentText(message); // 상세내용
            builder.setWhen(System.currentTimeMillis());
            builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);

            // From 4.1 the ID is 0 and below 4.1 it is 1; either way it is fixed, so on these
            // versions each new notification replaces the last one.
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Android 4.1 이상
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Android 4.1 이상인 경우에는 API 16 / 즉, build()라는 함수가 들어가게 됨
                manager.notify(0, builder.build());
            } else {
                // Android 4.1 미만인 경우에는 API 1 / 즉, build()라는 함수가 없으므로 getNotoification()를 이용해주면 됨
                manager.notify(1, builder.getNotification());
            }
        } else {
            // Intent
            Intent intent = new Intent(this, MonsterBusters.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Build
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            notificationBuilder.setContentTitle(title)
                    .setContentText(message)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.noti_icon))
                    .setSmallIcon(R.drawable.noti_icon)
                    .setChannelId(CHANNEL_ID)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            Notification notification = notificationBuilder.build();

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Casting the millisecond clock to int keeps its low 32 bits, possibly negative, so
            // notifications posted in different milliseconds usually get different IDs and stack
            // instead of replacing each other.
            notificationManager.notify((int) System.currentTimeMillis(), notification);
        }

    }

    /**
     * Set before the version check, so the first call marks the channel as done even below 8.0,
     * and later calls in the same process return at once.
     */
    static boolean isChannelCreated;
    public static void createChannel(Context context) {
        if(isChannelCreated) return;
        isChannelCreated = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // IMPORTANCE_HIGH lets notifications on this channel make sound and show as heads-up.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME
            , NotificationManager.IMPORTANCE_HIGH);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
    }
}
