/*
 * Keeps one static context; each setContext call replaces the previous one.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import android.content.Context;

/** Keeps the context for what the game sends. */
public class SendInfo {
    static Context context = null;

    public static void setContext(Context ctx) {
        context = ctx;
    }
}
