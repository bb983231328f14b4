/*
 * Keeps the activity it is constructed with in a static field and declares the native init hook.
 */
package com.solsatra.GLSocialLib;

import android.app.Activity;

/** The platform's own social library. */
public class PlatformAndroid {
    private static Activity activity;

    public PlatformAndroid(Activity act) {
        activity = act;
    }

    public static native void nativeInit();
}
