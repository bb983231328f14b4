/*
 * Mirrors the game's lifecycle in static fields. onCreate stores the activity and clears paused,
 * onResume and onPause toggle paused, and ExitGame drops the activity reference but leaves paused
 * as it was.
 */
package com.solsatra.gameoptions;

import android.app.Activity;

/** Follows the game's lifecycle: keeps its activity from onCreate and whether it is paused. */
public class GameOptions {
    private static Activity activity = null;
    private static boolean paused = false;

    public static void onCreate(Activity gameActivity) {
        activity = gameActivity;
        paused = false;
    }

    public static void onResume() {
        paused = false;
    }

    public static void onPause() {
        paused = true;
    }

    public static void ExitGame() {
        activity = null;
    }
}
