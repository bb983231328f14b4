/*
 * makeActivityImmersive sets the decor view's flags. registerListener reapplies them whenever the
 * system shows the status bar again, and unRegisterListener removes that listener. Each call does
 * nothing below KitKat.
 */
package com.solsatra.android.AMAZ.GloftASAS.GLUtils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Keeps the game in immersive full screen. Sticky immersive mode exists from KitKat on; on older
 * SDK levels nothing changes.
 */
public class LowProfileListener {
    /**
     * The layout flags keep the content laid out behind the bars, so it does not resize as they
     * hide and show. The sticky flag lets a swipe reveal the bars only briefly.
     */
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_FULLSCREEN
        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public static void makeActivityImmersive(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
        }
    }

    /** When the bars come back (the status bar shows again), the activity goes immersive again. */
    public static void registerListener(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // Only the fullscreen bit is tested. A change that leaves it set is
                        // ignored, so the listener does not react to its own reapplication.
                        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                            makeActivityImmersive(activity);
                        }
                    }
                });
        }
    }

    public static void unRegisterListener(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
        }
    }
}
