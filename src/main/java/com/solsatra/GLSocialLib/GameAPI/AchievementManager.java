package com.solsatra.GLSocialLib.GameAPI;

import android.app.Activity;

import com.google.android.gms.games.d;

/** Unlocks, increments, resets and shows achievements through the games client. */
public class AchievementManager {
    public static AchievementManager getInstance() {
        return null;
    }

    public d getGameClient() {
        return null;
    }

    public void unlockAchievement(String id) {
    }

    public void incrementAchievement(String id, int steps) {
    }

    public void resetAchievement(String id, Activity activity) {
    }

    public void showAchievements() {
    }
}
