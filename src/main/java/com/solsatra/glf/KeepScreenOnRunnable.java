/*
 * Window flags must be changed on the UI thread, so the choice is captured in keepOn when the
 * runnable is built and applied when it runs: true adds the flag, false clears it.
 */
package com.solsatra.glf;

import android.view.WindowManager;

/** Sets or clears the window's keep-screen-on flag on the UI thread. */
class KeepScreenOnRunnable implements Runnable {
    private final GL2JNIActivity activity;
    private final boolean keepOn;

    KeepScreenOnRunnable(GL2JNIActivity activity, boolean keepOn) {
        this.activity = activity;
        this.keepOn = keepOn;
    }

    @Override
    public void run() {
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
