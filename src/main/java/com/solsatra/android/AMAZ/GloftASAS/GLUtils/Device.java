/*
 * init reads the Android id and serial, and loads or creates the stored UUID. Each getter calls
 * init on its first use, so SUtils must already hold a context before any getter runs.
 */
package com.solsatra.android.AMAZ.GloftASAS.GLUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;
import java.util.UUID;

/** The device's ids and language. No getter answers null. */
public class Device {
    private static final String PREFERENCES = "device";
    private static String androidId = null;
    private static String serial = null;
    private static String hdidfv = null;

    public static void init() {
        Context context = SUtils.getContext();
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            // A null Android id is stored as empty text, so the getter's null check does not run
            // init again.
            androidId = "";
        }
        serial = Build.SERIAL == null ? Build.UNKNOWN : Build.SERIAL;
        // Made once on this device, then read back on every later launch.
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        hdidfv = preferences.getString("hdidfv", null);
        if (hdidfv == null) {
            hdidfv = UUID.randomUUID().toString();
            // commit writes synchronously, so the new id is on disk before init returns.
            preferences.edit().putString("hdidfv", hdidfv).commit();
        }
    }

    public static String getDeviceId() {
        // The device id is the Android id and nothing else.
        return getAndroidId();
    }

    public static String getAndroidId() {
        if (androidId == null) {
            // init fills all three fields at once, so the first call of any getter serves the
            // other getters too.
            init();
        }
        return androidId;
    }

    public static String getSerial() {
        if (serial == null) {
            init();
        }
        return serial;
    }

    public static String getHDIDFV() {
        if (hdidfv == null) {
            init();
        }
        return hdidfv;
    }

    public static String retrieveDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
