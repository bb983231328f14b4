package com.solsatra.android.AMAZ.GloftASAS;

import java.util.ArrayList;

/** Takes the promoted games that IGPFreemiumActivity.retrieveItems fetched. */
public class ItemsCallback {
    private final GameActivity activity;

    public ItemsCallback(GameActivity activity) {
        this.activity = activity;
    }

    /** Keeps the list, empty after a failed fetch, for IGPFreemiumActivity to show. */
    public void onItemsRetrieved(ArrayList items) {
        IGPFreemiumActivity.items = items;
    }
}
