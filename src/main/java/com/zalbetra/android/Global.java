/*
 * Keeps one static reference to the main cocos2dx activity, set through SetMainActivity, and
 * offers helpers that act on it from any thread. OpenWebBrower and ShowModalVideoTip cast that
 * activity to IQueueableActivity and queue a Runnable with QueueUITask, while
 * setOrientationOnUIThread posts through runOnUiThread. SetMainActivity must run before any
 * helper, since each one dereferences MainActivity when called.
 */
package com.zalbetra.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Global {

	static String TAG = Global.class.getName();
	private static Cocos2dxActivity MainActivity;
	
	public static Bundle SavedInstanceState;
	
	public static void OpenWebBrower(final String url) {
		
		((IQueueableActivity)MainActivity).QueueUITask(new Runnable() {
			public void run() {
				try {				
					
					MainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					
				} catch (Exception ex) {
					
					try {
						
						String u = url.replace("http://", "");
						MainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(u)));
					} catch (Exception ex2) {
						Log.e(TAG, ex2.toString());
						try {
							AlertDialog.Builder alert = new AlertDialog.Builder(GetMainActivity());
	
							alert.setTitle("MonsterBusters Kakao")
								 .setMessage("Please go to " + url)
								 .setIcon(android.R.drawable.ic_dialog_alert)
								 .setPositiveButton("Yes", new DialogInterface.OnClickListener() { 
							         // The only button has an empty handler, so tapping it just
							         // dismisses the dialog.
							         public void onClick(DialogInterface dialog, int whichButton) { 
							         }
								 });
							AlertDialog dialog = alert.create();
							dialog.show();
						} catch (Exception e) {
							
						}
					}
				}
			}
		});
	}
	
	public static void ShowModalVideoTip(final String videoId, final String label) {
		((IQueueableActivity)MainActivity).QueueUITask(new Runnable() {
			public void run() {
				try {
					// VideoTipWebView reads these extras under the same "videoURL" and "lang"
					// keys, so both sides must change together.
					Intent intent = new Intent(MainActivity, VideoTipWebView.class);
					intent.putExtra("videoURL", videoId);
					intent.putExtra("lang", label);
					MainActivity.startActivity(intent);
				} catch (Exception e) {
					
				}
			}
		});
	}

	public static Cocos2dxActivity GetMainActivity() {
		return MainActivity;
	}

	public static IQueueableActivity GetQueueableMainActivity() {
		return (IQueueableActivity)MainActivity;
	}
	
	public static void SetMainActivity(Cocos2dxActivity activity) {
		MainActivity = activity;
	}

	public static void setOrientationOnUIThread(final int orientation) {
		Global.GetMainActivity().runOnUiThread(new Runnable() {
			public void run() {
				try
				{
					// The orientation is requested only when it differs from the current one, so
					// an equal value causes no new request.
					if (Global.GetMainActivity().getRequestedOrientation() != orientation) {
		                Global.GetMainActivity().setRequestedOrientation(orientation);
		            }
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
