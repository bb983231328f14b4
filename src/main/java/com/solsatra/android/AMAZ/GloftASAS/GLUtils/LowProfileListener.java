package com.solsatra.android.AMAZ.GloftASAS.GLUtils;

import android.app.Activity;

/** Keeps the game in immersive full screen. */
public class LowProfileListener {
    public static void makeActivityImmersive(Activity activity) {
    }

    public static void registerListener(Activity activity) {
    }

    public static void unRegisterListener(Activity activity) {
    }
}
