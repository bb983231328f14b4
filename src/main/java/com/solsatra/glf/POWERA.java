package com.solsatra.glf;

import android.app.Activity;

/** Connects the PowerA controller for the activity's life and passes its input to the engine. */
public class POWERA {
    public static void onCreate(Activity activity) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void onDestroy() {
    }
}
