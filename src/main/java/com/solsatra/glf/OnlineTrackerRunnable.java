/*
 * Reads onlineTrackUrl when it runs, not when it is built, and reuses TrackingHitRunnable's
 * request code.
 */
package com.solsatra.glf;

/** Sends one GET of GL2JNIActivity's online tracker address; the answer is ignored. */
class OnlineTrackerRunnable implements Runnable {
    @Override
    public void run() {
        TrackingHitRunnable.get(GL2JNIActivity.onlineTrackUrl);
    }
}
