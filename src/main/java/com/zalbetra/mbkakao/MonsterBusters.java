/*
 * Main Cocos2d-x activity. On create it registers itself with Global and sets up the push
 * notification channel, and it runs queued tasks on its UI thread.
 */
package com.zalbetra.mbkakao;

import android.os.Bundle;

import com.zalbetra.android.Global;
import com.zalbetra.android.IQueueableActivity;
import com.zalbetra.android.fcm.FCMService;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MonsterBusters extends Cocos2dxActivity implements IQueueableActivity {

	// Written by FCMIDService when the push token is refreshed.
	public static String PushRegId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Global.SavedInstanceState = savedInstanceState;
		// After this call Global.GetMainActivity returns this activity, so Global's helpers start
		// intents and dialogs from it.
		Global.SetMainActivity(this);
		FCMService.createChannel(this);
	}

	public void QueueUITask(Runnable task) {
		runOnUiThread(task);
	}
}
