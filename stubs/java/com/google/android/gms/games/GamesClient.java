// Stand-in for Google Play games services' games client (the service is not here). It signs in to
// the account a test sets in sPlayer (none: connecting fails with SIGN_IN_REQUIRED, which offers a
// resolution) or fails with sConnectError. The achievements and scores it is given stay in its
// static maps, as the service would keep them, so increments add up. Requests made while not
// connected throw IllegalStateException.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class GamesClient {
    private static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    private static final String ACTION_SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";
    private static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

    /** The device's account as a test sets it; null when there is none. */
    public static Player sPlayer;
    /** The outcome of connecting that a test sets; SUCCESS means the account decides. */
    public static int sConnectError = ConnectionResult.SUCCESS;
    /** What the service holds: steps by achievement, unlocked achievements, best score by leaderboard. */
    public static final Map<String, Integer> sAchievementSteps = new HashMap<String, Integer>();
    public static final Set<String> sUnlocked = new HashSet<String>();
    public static final Map<String, Long> sScores = new HashMap<String, Long>();

    private final Activity mActivity;
    private Player mPlayer;
    private String mToken;
    private int mAchievementsRequest;
    private int mLeaderboardsRequest;

    public GamesClient(Activity activity) {
        mActivity = activity;
    }

    /** Connects to the account. */
    public ConnectionResult connect() {
        // Answers at once with the outcome here; the library's connect returns nothing and reports
        // the outcome later through its connection callbacks.
        if (sConnectError != ConnectionResult.SUCCESS) {
            return new ConnectionResult(sConnectError);
        }
        if (sPlayer == null) {
            return new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED);
        }
        mPlayer = sPlayer;
        mToken = UUID.randomUUID().toString();
        return new ConnectionResult(ConnectionResult.SUCCESS);
    }

    /** Disconnects. */
    public void disconnect() {
        mPlayer = null;
        mToken = null;
    }

    /** Whether it is connected. */
    public boolean isConnected() {
        return mPlayer != null;
    }

    /** The access token this connection was granted, or null. */
    public String getToken() {
        return mToken;
    }

    /** The signed-in player's id. */
    public String getCurrentPlayerId() {
        return connected().getPlayerId();
    }

    /** The signed-in player. */
    public Player getCurrentPlayer() {
        return connected();
    }

    /** Sets the request code that the achievements screen is started with, for the caller's result. */
    public void setAchievementsRequestCode(Object caller, int requestCode) {
        mAchievementsRequest = requestCode;
    }

    /** Sets the request code that the leaderboards screens are started with, for the caller's result. */
    public void setLeaderboardsRequestCode(Object caller, int requestCode) {
        mLeaderboardsRequest = requestCode;
    }

    /** Unlocks an achievement. */
    public void unlockAchievement(String achievementId) {
        connected();
        sUnlocked.add(achievementId);
    }

    /** Adds steps to an incremental achievement. */
    public void incrementAchievement(String achievementId, int steps) {
        connected();
        Integer done = sAchievementSteps.get(achievementId);
        // Steps add up without limit and never unlock the achievement here; the service caps them
        // at the achievement's total and unlocks it on reaching that total.
        sAchievementSteps.put(achievementId, (done == null ? 0 : done) + steps);
    }

    /** Resets every achievement of the player. */
    public void resetAchievements() {
        connected();
        sUnlocked.clear();
        sAchievementSteps.clear();
    }

    /** Resets one achievement. */
    public void resetAchievement(String achievementId) {
        connected();
        sUnlocked.remove(achievementId);
        sAchievementSteps.remove(achievementId);
    }

    /** Submits a score; the leaderboard keeps the best one. */
    public void submitScore(String leaderboardId, long score) {
        connected();
        Long best = sScores.get(leaderboardId);
        // Keeps the highest score for every leaderboard here; the service ranks by each
        // leaderboard's own order, where a lower score can be the better one.
        if (best == null || score > best) {
            sScores.put(leaderboardId, score);
        }
    }

    /** Shows the achievements screen. */
    public void showAchievements() {
        show(new Intent(ACTION_SHOW_ACHIEVEMENTS), mAchievementsRequest);
    }

    /** Shows the screen of all leaderboards. */
    public void showAllLeaderboards() {
        show(new Intent(ACTION_SHOW_LEADERBOARDS), mLeaderboardsRequest);
    }

    /** Shows one leaderboard's screen. */
    public void showLeaderboard(String leaderboardId) {
        show(new Intent(ACTION_SHOW_LEADERBOARDS).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId), mLeaderboardsRequest);
    }

    private void show(Intent screen, int requestCode) {
        connected();
        mActivity.startActivityForResult(screen, requestCode);
    }

    private Player connected() {
        if (mPlayer == null) {
            throw new IllegalStateException("Not connected");
        }
        return mPlayer;
    }
}
