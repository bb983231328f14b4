/*
 * Static wrappers over the analytics service. Init guards setup with the initialized flag, while
 * activityStart and activityStop pass the activity straight through without checking that flag.
 */
package com.solsatra.android.AMAZ.GloftASAS.utils;

import android.app.Activity;
import android.content.Context;

import stubs.analytics.Analytics;

/** Reports the game activity's start and stop to the analytics service. */
public class GoogleAnalyticsTracker {
    private static boolean initialized = false;

    /** Sets the tracker up once; later calls do nothing. */
    public static void Init(Context context) {
        // A second Init, even with another context, leaves the first setup in place.
        if (!initialized) {
            Analytics.setUp(context);
            initialized = true;
        }
    }

    public static void activityStart(Activity activity) {
        Analytics.activityStart(activity);
    }

    public static void activityStop(Activity activity) {
        Analytics.activityStop(activity);
    }
}
