/*
 * Uses the static instance to ask the package manager for this package's launch intent, starts it
 * if there is one, and exits this activity either way.
 */
package com.solsatra.glf;

import android.content.Intent;

/** Starts the game's launch activity anew and exits this one. */
class RestartGameRunnable implements Runnable {
    @Override
    public void run() {
        GL2JNIActivity activity = GL2JNIActivity.instance;
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            // NEW_TASK and CLEAR_TOP make the launch come up as a fresh top activity rather than
            // stack on this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
        activity.exitGame();
    }
}
