/*
 * init connects to the store with the activity and, only when that succeeds, replaces the owned
 * list with the store's purchases. Otherwise the earlier list stays.
 */
package com.solsatra.android.AMAZ.GloftASAS.iab;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import stubs.billing.Store;

/** Connects the game to the store's billing and keeps what the player owns there. */
public class InAppBilling {
    private static boolean connected = false;
    /**
     * Starts empty, so nothing counts as owned before a successful init.
     */
    private static List<String> owned = new ArrayList<String>();

    public static void init(Activity activity) {
        connected = Store.connect(activity);
        if (connected) {
            owned = Store.getPurchases();
        }
    }
}
