/*
 * Runs in a fixed order: it sets exiting, lets the engine tear down natively, and only after that
 * returns does it finish the activity.
 */
package com.solsatra.glf;

/** Ends the game on the UI thread: marks it exiting, tells the engine, and finishes the activity. */
class ExitGameRunnable implements Runnable {
    private final GL2JNIActivity activity;

    ExitGameRunnable(GL2JNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GL2JNIActivity.exiting = true;
        GL2JNILib.destroy();
        activity.finish();
    }
}
