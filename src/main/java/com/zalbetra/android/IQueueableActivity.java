/*
 * MonsterBusters implements this by passing the task to runOnUiThread.
 */
package com.zalbetra.android;

/**
 * An activity that runs tasks queued from other threads on its UI thread.
 */
public interface IQueueableActivity {
	public void QueueUITask(Runnable task);
}
