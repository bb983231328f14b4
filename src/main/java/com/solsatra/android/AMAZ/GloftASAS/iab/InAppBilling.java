package com.solsatra.android.AMAZ.GloftASAS.iab;

import android.app.Activity;

/** Connects the game to the store's billing. */
public class InAppBilling {
    public static void init(Activity activity) {
    }
}
