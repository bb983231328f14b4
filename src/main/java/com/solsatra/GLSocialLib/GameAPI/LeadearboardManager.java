/*
 * Score submission and leaderboard display, routed through the games client of
 * GameAPIAndroidGLSocialLib's static instance. Only submitScore reports completion to native.
 */
package com.solsatra.GLSocialLib.GameAPI;

import com.google.android.gms.games.GamesClient;

/**
 * Submits scores and shows the leaderboards through the games client, like AchievementManager. A
 * screen's result (REQUEST_LEADEARBOARD) completes in GameAPIAndroidGLSocialLib.onActivityResult.
 */
public class LeadearboardManager {

	public void submitScore(int score, String id) {
		// The client takes the id first and the score second, the reverse of this method's
		// parameter order.
		getGameClient().submitScore(id, score);
		GameAPIAndroidGLSocialLib.nativeGameAPIComplete();
	}

	public void ShowLeadearboard(String id) {
		getGameClient().showLeaderboard(id);
	}

	public void showAllLeadearboards() {
		getGameClient().showAllLeaderboards();
	}

	private GamesClient getGameClient() {
		return GameAPIAndroidGLSocialLib.s_instance.getGameClient();
	}
}
