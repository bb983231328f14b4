package com.solsatra.android.AMAZ.GloftASAS;

/** Takes the promoted games that IGPFreemiumActivity.retrieveItems fetched. */
public class ItemsCallback {
    private final GameActivity activity;

    public ItemsCallback(GameActivity activity) {
        this.activity = activity;
    }
}
