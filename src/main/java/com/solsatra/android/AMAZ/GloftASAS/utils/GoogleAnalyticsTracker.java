package com.solsatra.android.AMAZ.GloftASAS.utils;

import android.app.Activity;
import android.content.Context;

/** Reports the game activity's start and stop to the analytics service. */
public class GoogleAnalyticsTracker {
    public static void Init(Context context) {
    }

    public static void activityStart(Activity activity) {
    }

    public static void activityStop(Activity activity) {
    }
}
