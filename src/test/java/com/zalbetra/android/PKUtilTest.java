/*
 * Robolectric tests for PKUtil's store-page opening, clipboard copy and unicode-escape decoding.
 * Each runs after a MonsterBusters activity is set up, and started intents are read from that
 * activity.
 */
package com.zalbetra.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;

import com.zalbetra.mbkakao.MonsterBusters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PKUtilTest {
	private MonsterBusters main;

	@Before
	public void start() {
		main = Robolectric.setupActivity(MonsterBusters.class);
	}

	@Test
	public void storePageGetsThePackageNameAfterEquals() {
		// The app's package name is appended to the store prefix; with the activity check off, the
		// store intent starts as built.
		PKUtil.OpenMyAppDetailPageWithAppstore("market://details?id=", "https://example.com/app");
		assertEquals("market://details?id=com.zalbetra.mbkakao", shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void webPageWhenTheStoreFails() {
		// Only the web url resolves, so the store intent fails and the web prefix plus the package
		// name is opened instead.
		GlobalTest.onlyViewerFor(main, "https://example.com/app?id=com.zalbetra.mbkakao");
		PKUtil.OpenMyAppDetailPageWithAppstore("market://details?id=x", "https://example.com/app?id=");
		assertEquals("https://example.com/app?id=com.zalbetra.mbkakao", shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void copyTextPutsItOnTheClipboard() {
		// Goes through the clipboard service; item 0 of the primary clip holds the text.
		PKUtil.CopyText("user-42");
		ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("user-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void decodeUnicode() {
		// Each backslash-u escape with four hex digits becomes its one char, and the text around
		// it stays as it is.
		assertEquals("a\uD55C\uAE00 b", PKUtil.DecodeUnicode("a\\uD55C\\uAE00 b"));
		assertEquals("plain", PKUtil.DecodeUnicode("plain"));
		// Bad hex digits are dropped with their escape; the rest is kept.
		assertEquals("xy", PKUtil.DecodeUnicode("x\\uZZZZy"));
	}
}
