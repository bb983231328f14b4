package com.solsatra.android.AMAZ.GloftASAS;

import android.app.Activity;

/** Plays a video from the data folder full screen. */
public class MyVideoView extends Activity {
    public static boolean videoRequested = false;
}
