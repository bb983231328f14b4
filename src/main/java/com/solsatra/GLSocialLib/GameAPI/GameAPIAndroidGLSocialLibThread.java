package com.solsatra.GLSocialLib.GameAPI;

import android.os.Handler;

/** A thread with its own looper; m_handler posts to it. */
public class GameAPIAndroidGLSocialLibThread {
    public static Handler m_handler = null;
}
