package com.solsatra.GLSocialLib.GameAPI;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.d;
import com.google.android.gms.plus.PlusOneButton;
import com.google.android.gms.plus.a_2;

/** Connects the requested Google clients and tells its listener the outcome. */
public class GameHelper {
    public static final int CLIENT_GAMES = 0x01;
    public static final int CLIENT_PLUS = 0x02;
    public static final int CLIENT_APPSTATE = 0x04;

    public static String mToken = null;

    public PlusOneButton mPlusOneButton = null;
    public a_2 mPlusClient = null;
    public boolean isInstallCalling = false;
    public boolean mHadErrorLastTime = false;

    private d mGamesClient = null;

    public interface GameHelperListener {
        void onSignInSucceeded();

        void onSignInFailed();

        void onSignOutSucceeded();
    }

    public GameHelper(Activity activity) {
        this(activity, CLIENT_GAMES);
    }

    public GameHelper(Activity activity, int clients) {
    }

    public void setup(GameHelperListener listener) {
    }

    public d getGamesClient() {
        return mGamesClient;
    }

    public a_2 getPlusClient() {
        return mPlusClient;
    }

    public void beginUserInitiatedSignIn() {
    }

    public void beginPlusUserInitiatedSignIn() {
    }

    public void signOut() {
    }

    public boolean isSignedIn() {
        return false;
    }

    public int isGooglePlayServicesAvailable() {
        return 0;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public String getScopes() {
        return "";
    }
}
