/*
 * Holds a GameActivity and calls finish on it when run.
 */
package com.solsatra.android.AMAZ.GloftASAS;

/** Finishes the game activity; GameActivity.exitGame posts it. */
class ExitRunnable implements Runnable {
    private final GameActivity activity;

    ExitRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
