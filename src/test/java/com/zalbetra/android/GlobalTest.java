/*
 * Robolectric tests for Global's browser, video tip and orientation helpers. They are driven
 * through a MonsterBusters activity that each test starts first, so Global has a main activity to
 * start intents from. Started intents are read back from that activity's shadow. onlyViewerFor
 * turns on Robolectric's activity check, so any intent without a registered viewer fails to start;
 * this is how the tests force the fallback paths.
 */
package com.zalbetra.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.Button;

import com.zalbetra.mbkakao.MonsterBusters;
import com.zalbetra.mbkakao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest {
	private MonsterBusters main;

	@Before
	public void start() {
		// setupActivity runs onCreate, which registers the activity with Global; every Global call
		// below depends on that.
		main = Robolectric.setupActivity(MonsterBusters.class);
	}

	/**
	 * Sends only an ACTION_UP at (0,0) with no ACTION_DOWN before it; the buttons tapped here must
	 * react to that alone.
	 */
	static void tap(View v) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
	}

	/** Lets the package manager resolve a view of the url, with the class check on. */
	static void onlyViewerFor(Activity activity, String url) {
		// With the check on, startActivity fails for any intent that no registered activity
		// resolves.
		shadowOf(activity.getApplication()).checkActivities(true);
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "viewer";
		info.activityInfo.name = "viewer.View";
		// Only an ACTION_VIEW of this exact url resolves; a different scheme, host or path still
		// fails.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
	}

	@Test
	public void openWebBrowerViewsTheUrl() {
		// Without onlyViewerFor the activity check is off, so the first attempt starts as it is.
		Global.OpenWebBrower("http://example.com/help");

		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://example.com/help", started.getDataString());
	}

	@Test
	public void openWebBrowerRetriesWithoutSchemeThenAsksTheUser() {
		onlyViewerFor(main, "example.com/help");
		Global.OpenWebBrower("http://example.com/help");
		assertEquals("example.com/help", shadowOf(main).getNextStartedActivity().getDataString());

		// Here neither form resolves, so the user is shown an alert with the url instead.
		Global.OpenWebBrower("http://example.org/");
		assertEquals("Please go to http://example.org/", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void videoTipShowsTheVideoAndCloses() {
		// This starts VideoTipWebView. Robolectric only records the intent, so the test builds
		// that activity itself from the started intent.
		Global.ShowModalVideoTip("abc123", "Watch on YouTube");
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(VideoTipWebView.class.getName(), intent.getComponent().getClassName());

		VideoTipWebView tip = Robolectric.buildActivity(VideoTipWebView.class, intent).setup().get();
		WebView web = tip.findViewById(R.id.videotip);
		assertEquals("http://www.youtube.com/watch?v=abc123/", shadowOf(web).getLastLoadedUrl());
		Button youtube = tip.findViewById(R.id.gotoyoutube);
		// The second argument becomes the YouTube button's label.
		assertEquals("Watch on YouTube", youtube.getText().toString());

		JsResult alert = new JsResult(new JsResult.ResultReceiver() {
			public void onJsResultComplete(JsResult result) {
			}
		});
		// The chrome client handles JavaScript alerts itself: it returns true and confirms the
		// result instead of showing a dialog.
		assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, "", "hi", alert));
		assertTrue(alert.getResult());

		tap(youtube);
		// The YouTube intent is started through the main activity and is first aimed at the
		// YouTube app package.
		Intent video = shadowOf(main).getNextStartedActivity();
		assertEquals("com.google.android.youtube", video.getPackage());
		assertEquals("http://www.youtube.com/watch?v=abc123/", video.getDataString());

		// Exit pauses the web view and finishes the tip activity.
		tap(tip.findViewById(R.id.exitBtn));
		assertTrue(shadowOf(web).wasOnPauseCalled());
		assertTrue(tip.isFinishing());
	}

	@Test
	public void videoTipFallsBackToAnyViewerAndClosesOnBack() {
		String url = "http://www.youtube.com/watch?v=abc123/";
		onlyViewerFor(main, url);
		// Builds the tip intent by hand, with the videoURL and lang extras the activity reads.
		Intent intent = new Intent(main, VideoTipWebView.class).putExtra("videoURL", "abc123").putExtra("lang", "Go");
		VideoTipWebView tip = Robolectric.buildActivity(VideoTipWebView.class, intent).setup().get();

		// The YouTube package does not resolve with the check on, so the tip retries with no
		// package set and the generic viewer takes it.
		tap(tip.findViewById(R.id.gotoyoutube));
		Intent video = shadowOf(main).getNextStartedActivity();
		assertNull(video.getPackage());
		assertEquals(url, video.getDataString());

		// Back does what the exit button does: it pauses the web view and finishes.
		tip.onBackPressed();
		assertTrue(shadowOf((WebView) tip.findViewById(R.id.videotip)).wasOnPauseCalled());
		assertTrue(tip.isFinishing());
	}

	@Test
	public void setOrientationOnUIThread() {
		// The new orientation is visible at once because the test runs on the UI thread, where
		// runOnUiThread runs the task immediately.
		Global.setOrientationOnUIThread(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
	}
}
