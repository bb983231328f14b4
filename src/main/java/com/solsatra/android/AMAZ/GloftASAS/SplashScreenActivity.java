package com.solsatra.android.AMAZ.GloftASAS;

import android.app.Activity;

/** Shows the saved welcome page full screen. */
public class SplashScreenActivity extends Activity {
    public static void cacheAndStart(int type) {
    }

    public static void setIsPAU(boolean value) {
    }
}
