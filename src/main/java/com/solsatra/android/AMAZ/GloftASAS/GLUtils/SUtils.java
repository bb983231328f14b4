/*
 * setContext must come first, because every other method reads the stored context. The
 * connectivity service is fetched either by init or, lazily, by hasConnectivity.
 */
package com.solsatra.android.AMAZ.GloftASAS.GLUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solsatra.android.AMAZ.GloftASAS.installer.GameInstaller;

/** The game's context, its preferences, its data folder and the network state. */
public class SUtils {
    private static Context context = null;
    private static ConnectivityManager connectivity = null;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static void init() {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static String getPreferenceString(String key, String defaultValue, String preferencesName) {
        // Reads the private preferences file named by preferencesName; the default comes back when
        // the key is absent.
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /** The installer's SDFolder preference, or the default folder where it is unset or empty. */
    public static String getSDFolder() {
        String folder = getPreferenceString("SDFolder", "", GameInstaller.mPreferencesName);
        return "".equals(folder) ? "/sdcard/solsatra/games/GloftASAS" : folder;
    }

    /** 1 when a network is connected, else 0. */
    public static int hasConnectivity() {
        // The lazy init means hasConnectivity works even if init was never called, provided a
        // context is set.
        if (connectivity == null) {
            init();
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // A network that is only connecting counts as 0, and so does having no active network.
        return (info != null && info.isConnected()) ? 1 : 0;
    }
}
