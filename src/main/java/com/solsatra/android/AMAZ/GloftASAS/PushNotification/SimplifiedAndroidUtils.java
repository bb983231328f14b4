package com.solsatra.android.AMAZ.GloftASAS.PushNotification;

import android.content.Context;

/** Registers the game for push notifications. */
public class SimplifiedAndroidUtils {
    public static void Init(Context context) {
    }
}
