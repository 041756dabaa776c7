/*
 * Checks what MonsterBusters.onCreate sets up: the activity becomes Global's main activity, the
 * notification channel exists, and tasks queued through Global reach its UI thread.
 */
package com.zalbetra.mbkakao;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import com.zalbetra.android.Global;
import com.zalbetra.android.fcm.FCMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonsterBustersTest {

	@Test
	public void startRegistersTheActivityAndCreatesTheChannel() throws Exception {
		// createChannel works once a process; this test stands for a fresh one.
		java.lang.reflect.Field created = FCMService.class.getDeclaredField("isChannelCreated");
		// The flag is private and static, so it is reset through reflection with a null receiver.
		created.setAccessible(true);
		created.setBoolean(null, false);

		MonsterBusters activity = Robolectric.setupActivity(MonsterBusters.class);

		assertSame(activity, Global.GetMainActivity());
		NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		assertNotNull(nm.getNotificationChannel("MonsterBustersKakao_ALL_2021"));

		final boolean[] ran = { false };
		// The task has already run when QueueUITask returns, because the test thread is the UI
		// thread and runOnUiThread runs a task at once there.
		Global.GetQueueableMainActivity().QueueUITask(new Runnable() {
			public void run() {
				ran[0] = true;
			}
		});
		assertTrue(ran[0]);
	}
}
