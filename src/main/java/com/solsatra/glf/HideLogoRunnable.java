/*
 * Removes the static splash ImageView from its parent if it still has one, then clears both static
 * logo fields. A second run finds null and does nothing.
 */
package com.solsatra.glf;

import android.view.ViewGroup;
import android.widget.ImageView;

/** Takes the splash image away and ends the logo phase; runs on the UI thread. */
class HideLogoRunnable implements Runnable {
    @Override
    public void run() {
        ImageView splash = GL2JNIActivity.splashImage;
        if (splash != null && splash.getParent() instanceof ViewGroup) {
            ((ViewGroup) splash.getParent()).removeView(splash);
        }
        GL2JNIActivity.splashImage = null;
        GL2JNIActivity.showSolsatraLogo = false;
    }
}
