/*
 * Achievement requests go through the games client of the shared GameAPIAndroidGLSocialLib
 * instance. Each request method makes the client call and then tells native that it completed,
 * except showAchievements. Native learns of completion only after the client call has returned
 * without throwing.
 */
package com.solsatra.GLSocialLib.GameAPI;

import android.app.Activity;

import com.google.android.gms.games.GamesClient;

/**
 * Unlocks, increments, resets and shows achievements through the games client. Each request that
 * the client takes completes; one it refuses throws, and GameAPIAndroidGLSocialLib's wrapper
 * reports that. The screen's result (REQUEST_ACHIEVEMENTS) completes in
 * GameAPIAndroidGLSocialLib.onActivityResult. getInstance returns the newest instance.
 */
public class AchievementManager {

	private static AchievementManager s_instance = null;

	public AchievementManager() {
		// Every construction replaces the static instance, so getInstance answers whichever
		// instance was built last, or null before any.
		s_instance = this;
	}

	public static AchievementManager getInstance() {
		return s_instance;
	}

	/**
	 * The library's games client; null when Games was not requested.
	 */
	public GamesClient getGameClient() {
		return GameAPIAndroidGLSocialLib.s_instance.getGameClient();
	}

	public void unlockAchievement(String id) {
		getGameClient().unlockAchievement(id);
		// Completion is reported only after the client call returns; a throw skips this line.
		GameAPIAndroidGLSocialLib.nativeGameAPIComplete();
	}

	public void incrementAchievement(String id, int steps) {
		getGameClient().incrementAchievement(id, steps);
		GameAPIAndroidGLSocialLib.nativeGameAPIComplete();
	}

	/**
	 * "all" resets every achievement; any other id resets that one. The activity is not needed.
	 */
	public void resetAchievement(String id, Activity activity) {
		if ("all".equals(id)) {
			getGameClient().resetAchievements();
		} else {
			getGameClient().resetAchievement(id);
		}
		GameAPIAndroidGLSocialLib.nativeGameAPIComplete();
	}

	public void showAchievements() {
		getGameClient().showAchievements();
	}
}
