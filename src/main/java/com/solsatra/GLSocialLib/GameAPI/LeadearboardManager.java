package com.solsatra.GLSocialLib.GameAPI;

/** Submits scores and shows the leaderboards through the games client. */
public class LeadearboardManager {
    public void submitScore(int score, String id) {
    }

    public void ShowLeadearboard(String id) {
    }

    public void showAllLeadearboards() {
    }
}
