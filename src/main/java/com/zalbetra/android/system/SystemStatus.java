/*
 * Static helpers that answer device and app queries and carry out actions through the activity
 * from Global.GetMainActivity(), which must be available before any helper that uses it is called.
 * Helpers that read only Build fields or font files do not use it. Many helpers catch their own
 * exceptions and return a fallback such as 0, "", "en", "1.0.0" or a random UUID string; the
 * sound-focus and advertising helpers do not. Window and quit actions are posted with
 * runOnUiThread. The nested TTFAnalyzer parses font files for GetSystemFonts, and
 * RequestSoundFocus and AbandonSoundFocus share one listener instance.
 */
package com.zalbetra.android.system;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.WindowManager;

import com.zalbetra.android.Global;
import com.zalbetra.android.crypto.Digest;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class SystemStatus {
    static String TAG = "com.zalbetra.android.system.SystemStatus";

    /**
     * Returns 1 when a network is connected and 0 otherwise. Airplane mode is checked first and
     * gives 0 even if Wi-Fi is on, and any exception is logged with its stack trace and also gives
     * 0.
     */
    public static byte IsConnectedNetwork()
    {
        try
        {
            boolean airplaneMode = Settings.System.getInt(Global.GetMainActivity().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
            if (airplaneMode) {
                return 0;
            }
            ConnectivityManager cm =  (ConnectivityManager) Global.GetMainActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (isConnected)
                return 1;
            else
                return 0;
        }
        catch (Exception e)
        {
            Log.e(TAG, e.toString());
            for (StackTraceElement ste : e.getStackTrace()) {
                Log.e(TAG, ste.toString());
            }
        }

        return 0;
    }

    /**
     * Window flags are changed on the UI thread, so the change takes effect after this method
     * returns; any nonzero keepOn adds the flag and 0 clears it.
     */
    public static void SetKeepScreenOn(final byte keepOn)
    {
        Global.GetMainActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (keepOn != 0)
                    Global.GetMainActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                else
                    Global.GetMainActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }

    public static String GetDeviceModel()
    {
        // Example: MODEL "X1", CODENAME "REL", RELEASE "9" and SDK "28" give "X1/REL 9(28)".
        return Build.MODEL + "/"+ Build.VERSION.CODENAME + " " + Build.VERSION.RELEASE + "("+ Build.VERSION.SDK +")";
    }

    public static String GetVersionName()
    {
        try
        {
            PackageInfo pi = Global.GetMainActivity().getPackageManager().getPackageInfo(Global.GetMainActivity().getPackageName(), 0);
            return pi.versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log.e(TAG, "GetVersionName" + e.toString());
            // Returned when the package manager cannot find the app's own package.
            return "1.0.0";
        }
    }

    public static void QuitApp() {
        Global.GetMainActivity().runOnUiThread(new Runnable() {
            public void run() {

                try
                {
                    Intent i = new Intent(Intent.ACTION_MAIN);
                    i.addCategory(Intent.CATEGORY_HOME);
                    ResolveInfo resolve = Global.GetMainActivity().getPackageManager().resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY);
                    String curPkgName = resolve.activityInfo.packageName;

                    // Home is started unless the resolved default home app is this one package; if
                    // resolving throws, for example because resolve is null, the catch starts home
                    // anyway.
                    if (!curPkgName.equals("com.google.android.apps.nexuslauncher"))
                    {
                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_DEFAULT);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        Global.GetMainActivity().startActivity(startMain);
                    }
                }
                catch (Exception e)
                {
                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_DEFAULT);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    Global.GetMainActivity().startActivity(startMain);
                }

                Object obj = Global.GetMainActivity().getSystemService(Context.ACTIVITY_SERVICE);
                if (obj != null) {
                    Log.d(TAG, "killBackgroundProcesses.");
                    final ActivityManager am = (ActivityManager) obj;
                    final String packagename = Global.GetMainActivity().getPackageName();
                    // The Handler is created on the UI thread, so the kill runs there 1000 ms
                    // later, after the home activity has been started.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            am.killBackgroundProcesses(packagename);
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * Returns null when the service is unavailable, is not an AudioManager, or the lookup throws.
     */
    public static AudioManager GetAudioManager() {
        try {
            Object _audiomanageobj = Global.GetMainActivity().getSystemService(Context.AUDIO_SERVICE);
            if (_audiomanageobj instanceof AudioManager) {
                return (AudioManager) _audiomanageobj;
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return null;
    }

    public static boolean IsMusicActive()
    {
        AudioManager _audio_manager = GetAudioManager();
        if (_audio_manager == null)
        {
            return false;
        }
        return _audio_manager.isMusicActive();
    }

    /**
     * Focus is abandoned by listener identity, so RequestSoundFocus and AbandonSoundFocus must
     * pass this same instance; focus changes themselves are ignored.
     */
    private static AudioManager.OnAudioFocusChangeListener _audio_focus_listener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };

    public static void RequestSoundFocus() {
        AudioManager audioMan = GetAudioManager();
        // Asks for lasting focus on the music stream and discards the request result.
        audioMan.requestAudioFocus(_audio_focus_listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public static void AbandonSoundFocus() {
        AudioManager audioMan = GetAudioManager();
        audioMan.abandonAudioFocus(_audio_focus_listener);
    }

    private native static void OnGainSoundFocus();

    private native static void OnSoundLostFocus();

    public static String GetSignature()
    {
        try {
            PackageInfo info = Global.GetMainActivity().getPackageManager().getPackageInfo(Global.GetMainActivity().getPackageName()
                    , PackageManager.GET_SIGNATURES);

            // Only the first signing certificate is used. Carriage returns and line feeds are
            // stripped so the encoded digest is one line, and any exception gives an empty string.
            return Digest.Base64EncodedSHA1(info.signatures[0].toByteArray()).replaceAll("\r", "").replaceAll("\n", "");
        }
        catch (Exception e)
        {
            Log.e(TAG, "GetSignature" + e.toString());
        }
        return "";
    }

    public static String GetDeviceUUID()
    {
        try {
            String androidId = Settings.Secure.getString(Global.GetMainActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

            TelephonyManager tm = (TelephonyManager) Global.GetMainActivity().getBaseContext().getSystemService (Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String tmDevice = null, tmSerial = null;
                try {
                    tmDevice = tm.getDeviceId();
                    tmSerial = tm.getSimSerialNumber();
                } catch (SecurityException e) {
                    // No READ_PHONE_STATE, or Android 10 and later: fall back to ANDROID_ID below.
                }
                if (tmDevice != null && tmSerial != null)
                {
                    // The high half is androidId's hash, sign-extended. The low half puts the
                    // device ID hash in the top 32 bits and the SIM serial hash in the bottom 32
                    // bits. The mask keeps a negative serial hash from spreading: a hash of -1
                    // becomes 0x00000000FFFFFFFF rather than all ones, which the OR would turn
                    // into all ones and so erase the device hash.
                    UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xFFFFFFFFL));
                    return deviceUuid.toString().replaceAll("-", "");
                }
            }
            // Without both telephony IDs, a name-based UUID of the ANDROID_ID bytes is used,
            // giving 32 hex digits plus "R". A null ANDROID_ID throws here and ends in the random
            // fallback.
            return UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replaceAll("-", "") + "R";
        }
        catch (Exception e)
        {
            Log.e(TAG, "GetDeviceUUID" + e.toString());
            for ( StackTraceElement ste : e.getStackTrace()) {
                Log.e(TAG, ste.toString());
            }
            // The random UUID keeps its dashes and gets "R", 37 characters in all, and it differs
            // on each call.
            return UUID.randomUUID().toString() + "R";
        }
    }

    public static String GetUniqueID() {
        String deviceUuid = "";
        try {
            String androidId = Settings.Secure.getString(Global.GetMainActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

            Log.i(TAG, "GetUniqueID androidId : " + androidId);
            // A non-empty ANDROID_ID gives the same 32 hex digits as GetDeviceUUID's ANDROID_ID
            // path, without the "R". A null one passes this test, throws on getBytes and ends in
            // the random fallback.
            if (!"".equals(androidId)) {
                deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replaceAll("-", "");
                Log.i(TAG, "GetUniqueID deviceUuid : " + deviceUuid);
                return deviceUuid;
            }

            // Next comes the Build-based pseudo ID, with its dashes removed.
            androidId = getUniquePsuedoID();
            Log.i(TAG, "GetUniqueID getUniquePsuedoID : " + androidId);
            if (androidId != "") {
                deviceUuid = androidId.replaceAll("-", "");
                Log.i(TAG, "GetUniqueID deviceUuid : " + deviceUuid);
                return deviceUuid;
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "GetUniqueID Exception " + e.toString());
            for (StackTraceElement ste : e.getStackTrace()) {
                Log.e(TAG, ste.toString());
            }
        }
        // The last resort is a random UUID with dashes plus "R", new on every call.
        deviceUuid = UUID.randomUUID().toString() + "R";
        Log.i(TAG, "GetUniqueID Random deviceUuid : " + deviceUuid);
        return deviceUuid;
    }

    public static String getUniquePsuedoID() {
        try {
            // Seven digits follow "35", each a Build string's length mod 10; for example, a BOARD
            // of 12 characters adds the digit 2.
            String m_szDevIDShort = "35" +
                    (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                    (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
                    (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) +
                    (Build.PRODUCT.length() % 10);
            // SERIAL is read by reflection; if the field is missing or its value is null, the
            // catch path below runs.
            String serial = android.os.Build.class.getField("SERIAL").get(null).toString();

            Log.i(TAG, "GetUniqueID getUniquePsuedoID m_szDevIDShort : " + m_szDevIDShort);
            Log.i(TAG, "GetUniqueID getUniquePsuedoID serial : " + serial);

            // Each string's int hash, sign-extended, becomes one 64-bit half of the UUID, which is
            // returned with its dashes.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        }
        catch (Exception e)
        {
            Log.e(TAG, "GetUniqueID getUniquePsuedoID Exception " + e.toString());
            for (StackTraceElement ste : e.getStackTrace()) {
                 Log.e(TAG, ste.toString());
            }
            try {
                String m_szDevIDShort = "35" +
                        (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                        (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
                        (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) +
                        (Build.PRODUCT.length() % 10);
                // Uses the same short string, with a fixed constant in place of the serial hash.
                return new UUID(m_szDevIDShort.hashCode(), 0x89B75F70).toString();
            } catch (Exception ee) {
            }
        }
        return "";
    }

    public static int GetVersionSDKInt()
    {
        return Build.VERSION.SDK_INT;
    }

    public static String GetDeviceLanguage()
    {
        String lang = "en";
        try {
            Locale locale_inuse = Global.GetMainActivity().getResources().getConfiguration().locale;
            lang = locale_inuse.getLanguage();
            Log.d(TAG, "Device lang: " + lang);
        }
        catch (Exception e)
        {
            return lang;
        }
        return lang;
    }


    /**
     * Collects the names of the TrueType fonts found in the system font directories.
     */
    public static String[] GetSystemFonts() {
        // Each directory is listed one level deep and missing ones are skipped; names found in
        // more than one directory are all kept.
        String[] fontDirectories = {
                "/system/fonts",
                "/system/font",
                "/data/fonts"
        };
        List<String> result_list = new ArrayList<String>();

        TTFAnalyzer analyzer = new TTFAnalyzer();
        for (String fontDirectory : fontDirectories) {
            File systemFontDirectory = new File(fontDirectory);
            if (systemFontDirectory.exists()) {
                File[] files = systemFontDirectory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        // Files that cannot be read or are not recognized give null and are left
                        // out.
                        String fontName = analyzer.getTtfFontName(file.getAbsolutePath());
                        if (fontName != null) {
                            result_list.add(fontName);
                        }
                    }
                }
            }
        }
        return result_list.toArray(new String[0]);
    }

    static class TTFAnalyzer
    {
        /**
         * At end of file read() gives -1, which the mask turns into 255, so reads past the end
         * yield 0xFF instead of throwing.
         */
        private int readByte(RandomAccessFile is) throws IOException
        {
            return is.read() & 0xFF;
        }

        private int readWord(RandomAccessFile is) throws IOException
        {
            int b1 = readByte(is);
            int b2 = readByte(is);
            // Big-endian: bytes 0x01 then 0x02 give 0x0102, which is 258.
            return b1 << 8 | b2;
        }

        private int readDword(RandomAccessFile is) throws IOException
        {
            int b1 = readByte(is);
            int b2 = readByte(is);
            int b3 = readByte(is);
            int b4 = readByte(is);
            // Big-endian 32 bits; a first byte of 0x80 or more gives a negative int.
            return b1 << 24 | b2 << 16 | b3 << 8 | b4;
        }

        /**
         * Throws IOException on a short read, which getTtfFontName catches and turns into null.
         */
        private void read(RandomAccessFile is, byte[] b) throws IOException
        {
            int bytesread = is.read(b);
            if (bytesread != b.length)
            {
                throw new IOException();
            }
        }

        private int getWord(byte[] b, int offset)
        {
            return (b[offset] & 0xFF) << 8 | b[offset + 1] & 0xFF;
        }

        public String getTtfFontName(String fontFilePath)
        {
            try (RandomAccessFile is = new RandomAccessFile(fontFilePath, "r"))
            {
                int majorVersion = readDword(is);
                // Only the two version values in the cases are accepted; any other header returns
                // null.
                switch (majorVersion)
                {
                    case 0x74727565:
                        break;
                    case 0x10000:
                        break;
                    default:
                        return null;
                }
                int numTables = readWord(is);
                // These three header words are read only to advance to the table directory that
                // follows.
                int searchRange = readWord(is);
                int entrySelector = readWord(is);
                int rangeShift = readWord(is);

                for(int i=0; i<numTables; i++)
                {
                    // Each directory entry is four dwords: tag, checksum, offset from the file
                    // start, and length.
                    int tag = readDword(is);
                    int checkSum = readDword(is);
                    int offset = readDword(is);
                    int length = readDword(is);

                    if (tag == 0x6e616d65) // name
                    {
                        byte[] nameTable = new byte[length];
                        // Jumps to the table and reads it whole; a short read throws and yields
                        // null.
                        is.seek(offset);
                        read(is, nameTable);
                        // In the name table, the record count is at byte 2 and the string storage
                        // offset is at byte 4.
                        int count = getWord(nameTable, 2);
                        int stringOffset = getWord(nameTable, 4);

                        // Records are 12 bytes starting at byte 6. For record n = 1, platform is
                        // at 18, nameID at 24, length at 26 and offset at 28.
                        for (int n=0; n<count; n++)
                        {
                            int platform = getWord(nameTable, 6+n*12);
                            int nameID = getWord(nameTable, 12+n*12);
                            // Only a record with nameID 4 on platform 1 is used, and the first
                            // such record that fits is returned.
                            if (nameID == 4 && platform == 1)
                            {
                                int nslen = getWord(nameTable, 14+n*12);
                                int nsoffset = getWord(nameTable, 16+n*12);
                                // The string position is relative to the storage start. For
                                // example, stringOffset 342 and nsoffset 10 give pos 352, and with
                                // nslen 20 the sum 372 must be under the table length.
                                int pos = stringOffset + nsoffset;
                                if (pos >= 0 && pos + nslen < length)
                                {
                                    // The bytes are decoded with the platform default charset.
                                    return new String(nameTable, pos, nslen);
                                }
                            }
                        }
                    }
                }
            }
            catch (IOException e)
            {
            }
            return null;
        }
    }

    public static String GetAdvertisingID(){
        ContentResolver cr = Global.GetMainActivity().getBaseContext().getContentResolver();
        // Reads the setting with 2 as the default when it is absent. Only an explicit 0 returns
        // the stored advertising ID, which may itself be null; anything else returns an empty
        // string.
        int limitAdTracking = Settings.Secure.getInt(cr, "limit_ad_tracking", 2);
        if (limitAdTracking == 0)
        {
            return Settings.Secure.getString(cr, "advertising_id");
        }
        else
        {
            return "";
        }
    }
}
