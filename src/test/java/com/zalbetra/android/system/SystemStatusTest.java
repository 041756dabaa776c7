/*
 * Robolectric tests for SystemStatus's static device queries and actions. They cover network
 * state, device and version facts, screen and audio control, quitting, the signing certificate
 * hash, device and advertising ids, and TTF font names. Each test first sets up a MonsterBusters
 * activity for SystemStatus to act on. It then changes system state through shadows or
 * Settings.Secure and calls again, checking how the result follows that state.
 */
package com.zalbetra.android.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.zalbetra.mbkakao.MonsterBusters;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Base64;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class SystemStatusTest {
    /**
     * Gives each test its own folder for the font files, deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MonsterBusters main;
    private ContentResolver cr;

    @Before
    public void start() {
        main = Robolectric.setupActivity(MonsterBusters.class);
        cr = main.getContentResolver();
    }

    @Test
    public void isConnectedNetwork() {
        // The network reads as connected (1) by default; turning on airplane mode alone makes it
        // 0.
        assertEquals(1, SystemStatus.IsConnectedNetwork());
        ShadowSettings.setAirplaneMode(true);
        assertEquals(0, SystemStatus.IsConnectedNetwork());
    }

    @Test
    public void deviceFacts() {
        // The model string is Build.MODEL followed by a slash and more text.
        assertTrue(SystemStatus.GetDeviceModel().startsWith(Build.MODEL + "/"));
        assertEquals("1.0", SystemStatus.GetVersionName());
        assertEquals(35, SystemStatus.GetVersionSDKInt());
        assertEquals("en", SystemStatus.GetDeviceLanguage());
    }

    @Test
    public void setKeepScreenOn() {
        // 1 adds FLAG_KEEP_SCREEN_ON to the activity window and 0 clears it.
        SystemStatus.SetKeepScreenOn((byte) 1);
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        SystemStatus.SetKeepScreenOn((byte) 0);
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void quitAppGoesHomeThenKillsTheBackground() {
        SystemStatus.QuitApp();
        // QuitApp first sends the user to the home screen.
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        ShadowActivityManager am = shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE));
        // The kill is posted to the main looper with a delay of at most one second, so it has not
        // run yet; after idling one second it has.
        assertNotEquals("com.zalbetra.mbkakao", am.getBackgroundPackage());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("com.zalbetra.mbkakao", am.getBackgroundPackage());
    }

    @Test
    public void sound() {
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // IsMusicActive just reports the audio manager's state.
        assertFalse(SystemStatus.IsMusicActive());
        shadowOf(audio).setIsMusicActive(true);
        assertTrue(SystemStatus.IsMusicActive());

        SystemStatus.RequestSoundFocus();
        // Focus is requested with AUDIOFOCUS_GAIN.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, shadowOf(audio).getLastAudioFocusRequest().durationHint);
        SystemStatus.AbandonSoundFocus();
        // Abandoning passes the same listener the request used, which is how AudioManager matches
        // an abandon to its request.
        assertEquals(shadowOf(audio).getLastAudioFocusRequest().listener, shadowOf(audio).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void signatureIsTheBase64Sha1OfTheFirstCertificate() throws Exception {
        // With no signatures on the package the result is an empty string rather than null.
        assertEquals("", SystemStatus.GetSignature());

        byte[] cert = { 1, 2, 3, 4 };
        // Only the first of several certificates counts; the second is there to show it is
        // ignored.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).signatures =
                new Signature[] { new Signature(cert), new Signature(new byte[] { 9 }) };
        // Expected value: the SHA-1 of the four bytes, in Base64 with no line breaks.
        String sha1 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(cert));
        assertEquals(sha1, SystemStatus.GetSignature());
    }

    @Test
    public void idsFromAndroidIdAndTheirFallbacks() {
        // With ANDROID_ID a1b2 and no phone ids, the device UUID is the name-based UUID of those
        // bytes without dashes, plus R. The unique id is the same string without R.
        Settings.Secure.putString(cr, Settings.Secure.ANDROID_ID, "a1b2");
        String byAndroidId = UUID.nameUUIDFromBytes("a1b2".getBytes()).toString().replace("-", "");
        assertEquals(byAndroidId + "R", SystemStatus.GetDeviceUUID());
        assertEquals(byAndroidId, SystemStatus.GetUniqueID());

        TelephonyManager tm = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("dev");
        shadowOf(tm).setSimSerialNumber("sim");
        // With both phone ids present, the device UUID is built from three hashes. The ANDROID_ID
        // hash forms the high 64 bits. The device-id hash fills the upper half of the low 64 bits
        // and the SIM-serial hash the lower half; the mask stops a negative SIM hash from
        // sign-extending over the device half. This form has no R suffix.
        String byPhone = new UUID("a1b2".hashCode(), ((long) "dev".hashCode() << 32) | ("sim".hashCode() & 0xFFFFFFFFL)).toString().replace("-", "");
        assertEquals(byPhone, SystemStatus.GetDeviceUUID());
        // Without the phone-state permission the phone ids are not used, and the ANDROID_ID form
        // returns.
        shadowOf(tm).setReadPhoneStatePermission(false);
        assertEquals(byAndroidId + "R", SystemStatus.GetDeviceUUID());

        // An empty ANDROID_ID counts as missing for the unique id, which then comes from
        // getUniquePsuedoID with the dashes removed.
        Settings.Secure.putString(cr, Settings.Secure.ANDROID_ID, "");
        assertEquals(SystemStatus.getUniquePsuedoID().replace("-", ""), SystemStatus.GetUniqueID());

        // With no ANDROID_ID at all, the device UUID is random, still ends in R, and differs on
        // every call.
        Settings.Secure.putString(cr, Settings.Secure.ANDROID_ID, null);
        String random = SystemStatus.GetDeviceUUID();
        assertTrue(random.endsWith("R"));
        assertNotEquals(random, SystemStatus.GetDeviceUUID());
    }

    @Test
    public void advertisingIdOnlyWhenTrackingIsAllowed() {
        // The id alone is not enough: while limit_ad_tracking is unset the result is empty.
        Settings.Secure.putString(cr, "advertising_id", "ad-7");
        assertEquals("", SystemStatus.GetAdvertisingID());
        // Tracking allowed (0) returns the id; limited (1) hides it again.
        Settings.Secure.putInt(cr, "limit_ad_tracking", 0);
        assertEquals("ad-7", SystemStatus.GetAdvertisingID());
        Settings.Secure.putInt(cr, "limit_ad_tracking", 1);
        assertEquals("", SystemStatus.GetAdvertisingID());
    }

    @Test
    public void fontNameFromTheNameTable() throws Exception {
        // A name table with two full names (nameID 4): Windows first, then Macintosh.
        byte[] win = "W i n".getBytes(StandardCharsets.US_ASCII);
        byte[] mac = "Test Sans".getBytes(StandardCharsets.US_ASCII);
        // The name table is a 6-byte header and two 12-byte records, followed by the strings.
        ByteBuffer name = ByteBuffer.allocate(6 + 2 * 12 + win.length + mac.length);
        // Header: format 0, 2 records, strings starting at offset 30 (6 + 2 * 12).
        name.putShort((short) 0).putShort((short) 2).putShort((short) 30);
        // Windows record: its string sits after the Macintosh one, at offset mac.length within the
        // string area.
        name.putShort((short) 3).putShort((short) 1).putShort((short) 0x409).putShort((short) 4)
                .putShort((short) win.length).putShort((short) mac.length);
        // Macintosh record: its string is at offset 0 of the string area.
        name.putShort((short) 1).putShort((short) 0).putShort((short) 0).putShort((short) 4)
                .putShort((short) mac.length).putShort((short) 0);
        // The strings are stored in the opposite order to their records.
        name.put(mac).put(win);
        // The font is a 12-byte header and one 16-byte table entry, so the name table begins at
        // offset 28.
        ByteBuffer font = ByteBuffer.allocate(12 + 16 + name.capacity());
        // File header declaring a single table.
        font.putInt(0x10000).putShort((short) 1).putShort((short) 16).putShort((short) 0).putShort((short) 0);
        // Table entry: the tag, a checksum of 0, offset 28 and the name table's length.
        font.putInt(0x6e616d65).putInt(0).putInt(28).putInt(name.capacity());
        font.put(name.array());

        File ttf = folder.newFile("test.ttf");
        try (FileOutputStream out = new FileOutputStream(ttf)) {
            out.write(font.array());
        }
        // The expected name is the Macintosh record's string.
        assertEquals("Test Sans", new SystemStatus.TTFAnalyzer().getTtfFontName(ttf.getPath()));

        File text = folder.newFile("readme.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a font".getBytes(StandardCharsets.US_ASCII));
        }
        // A file that is not a font yields null rather than an exception.
        assertNull(new SystemStatus.TTFAnalyzer().getTtfFontName(text.getPath()));
    }
}
