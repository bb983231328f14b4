package com.solsatra.android.AMAZ.GloftASAS;

import android.app.Activity;

/** Shows the in-game promotions of the maker's other games. */
public class IGPFreemiumActivity extends Activity {
    public static void retrieveItems(int language, String gameCode, ItemsCallback callback) {
    }
}
