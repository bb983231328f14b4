/*
 * Sends the result of a promotions fetch back to the screen that started it. The constructor used
 * decides which of the two fields is set, and onItemsRetrieved acts only when it holds a screen.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import java.util.ArrayList;

/** Takes the promoted games that IGPFreemiumActivity.retrieveItems fetched. */
public class ItemsCallback {
    private final GameActivity activity;
    private final IGPFreemiumActivity screen;

    /**
     * With this constructor screen is null, so onItemsRetrieved passes the list to nobody.
     */
    public ItemsCallback(GameActivity activity) {
        this.activity = activity;
        this.screen = null;
    }

    /** Hands the answer to the promotions screen that asked for it. */
    public ItemsCallback(IGPFreemiumActivity screen) {
        this.activity = null;
        this.screen = screen;
    }

    /** Shows the list, empty after a failed fetch, on the screen that asked for it, if one did. */
    public void onItemsRetrieved(ArrayList items) {
        if (screen != null) {
            screen.showItems(items);
        }
    }
}
