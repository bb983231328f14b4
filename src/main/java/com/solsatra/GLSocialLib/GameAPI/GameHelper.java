/*
 * Sign-in starts in beginUserInitiatedSignIn. If the Play services package is absent, it opens the
 * store instead; otherwise connect tries the games client, then the Plus client. Success sets the
 * signed-in flag and the static token, then calls the listener. A failure with a resolution
 * launches that resolution, and onActivityResult either retries connect without resolving or
 * reports failure. setup must be called before any sign-in or sign-out, because every outcome
 * calls the listener.
 */
package com.solsatra.GLSocialLib.GameAPI;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.PlusOneButton;

/**
 * Connects the requested Google clients and tells its listener the outcome. A failed connection
 * that offers a resolution starts it for FAILED_SIGN_IN (1003), and that result decides the
 * outcome. Where Play services are missing, the store's page opens for OPEN_BROWSER (1006).
 */
public class GameHelper {

	/**
	 * Bit flags for the clients argument, combined with OR; for example CLIENT_GAMES | CLIENT_PLUS
	 * = 3 requests both clients.
	 */
	public static final int CLIENT_GAMES = 0x01;
	public static final int CLIENT_PLUS = 0x02;
	public static final int CLIENT_APPSTATE = 0x04;

	/**
	 * The package looked up to tell whether Play services is installed, and also the id placed in
	 * the store link.
	 */
	static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

	/**
	 * The access token of the signed-in account; null until signed in and after signing out.
	 */
	public static String mToken = null;

	public PlusOneButton mPlusOneButton = null;
	public PlusClient mPlusClient = null;
	/**
	 * Set while the store's page for Play services is open; GameAPIAndroidGLSocialLib clears it.
	 */
	public boolean isInstallCalling = false;
	/**
	 * Set when a sign-in fails and cleared by the next success. GameAPIAndroidGLSocialLib's
	 * onResume also clears it.
	 */
	public boolean mHadErrorLastTime = false;

	private Activity mActivity;
	/**
	 * Kept for getScopes; the clients themselves are built only once, in the constructor.
	 */
	private int mRequestedClients;
	private GamesClient mGamesClient = null;
	private GameHelperListener mListener = null;
	/**
	 * Set only by a successful connect; cleared by signOut and by failed sign-ins.
	 */
	private boolean mSignedIn = false;

	public interface GameHelperListener {
		void onSignInSucceeded();

		void onSignInFailed();

		void onSignOutSucceeded();
	}

	/**
	 * Requests the games client only.
	 */
	public GameHelper(Activity activity) {
		this(activity, CLIENT_GAMES);
	}

	/**
	 * clients combines CLIENT_GAMES, CLIENT_PLUS and CLIENT_APPSTATE; a client not requested
	 * stays null.
	 */
	public GameHelper(Activity activity, int clients) {
		mActivity = activity;
		mRequestedClients = clients;
		if ((clients & CLIENT_GAMES) != 0) {
			mGamesClient = new GamesClient(activity);
		}
		if ((clients & CLIENT_PLUS) != 0) {
			mPlusClient = new PlusClient();
		}
		// The +1 button is created whatever clients were requested.
		mPlusOneButton = new PlusOneButton(activity);
	}

	/**
	 * Must run before any sign-in or sign-out, because connect, signInFailed and signOut call the
	 * listener without checking it.
	 */
	public void setup(GameHelperListener listener) {
		mListener = listener;
	}

	public GamesClient getGamesClient() {
		return mGamesClient;
	}

	public PlusClient getPlusClient() {
		return mPlusClient;
	}

	public void beginUserInitiatedSignIn() {
		// Only a missing package sends the user to the store; an installed package always goes on
		// to connect with resolution allowed.
		if (isGooglePlayServicesAvailable() != ConnectionResult.SUCCESS) {
			isInstallCalling = true;
			mActivity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + PLAY_SERVICES_PACKAGE)), GameAPIAndroidGLSocialLib.OPEN_BROWSER);
			return;
		}
		connect(true);
	}

	/**
	 * The same sign-in; GameAPIAndroidGLSocialLib starts it from onResume.
	 */
	public void beginPlusUserInitiatedSignIn() {
		beginUserInitiatedSignIn();
	}

	/**
	 * Signs out of every client; the listener hears of it even when nothing was signed in.
	 */
	public void signOut() {
		// Each client is disconnected only if it was requested; this happens whether or not it
		// ever connected.
		if (mPlusClient != null) {
			mPlusClient.disconnect();
		}
		if (mGamesClient != null) {
			mGamesClient.disconnect();
		}
		mSignedIn = false;
		// The token is static and shared by every helper, so signing out of one clears it for all.
		mToken = null;
		mListener.onSignOutSucceeded();
	}

	public boolean isSignedIn() {
		return mSignedIn;
	}

	/**
	 * SUCCESS when the Play services package is installed, SERVICE_MISSING otherwise.
	 */
	public int isGooglePlayServicesAvailable() {
		try {
			// Flags 0 asks for no extra package details; all that matters is whether the lookup
			// throws.
			mActivity.getPackageManager().getPackageInfo(PLAY_SERVICES_PACKAGE, 0);
			return ConnectionResult.SUCCESS;
		} catch (PackageManager.NameNotFoundException e) {
			return ConnectionResult.SERVICE_MISSING;
		}
	}

	/**
	 * The result of the resolution started for FAILED_SIGN_IN: RESULT_OK connects again, once,
	 * and anything else fails the sign-in.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other request codes, OPEN_BROWSER among them, are left to the caller.
		if (requestCode != GameAPIAndroidGLSocialLib.FAILED_SIGN_IN) {
			return;
		}
		if (resultCode == Activity.RESULT_OK) {
			// resolve is false here, so a second failure goes straight to signInFailed instead of
			// starting another resolution.
			connect(false);
		} else {
			signInFailed();
		}
	}

	/**
	 * The OAuth scopes of the requested clients, separated by spaces.
	 */
	public String getScopes() {
		// Each scope is appended with a leading space and the result is trimmed. For example,
		// CLIENT_GAMES | CLIENT_APPSTATE gives the games scope, one space, then the appstate
		// scope, with no outer spaces. With no client requested the result is empty.
		StringBuilder scopes = new StringBuilder();
		if ((mRequestedClients & CLIENT_GAMES) != 0) {
			scopes.append(" https://www.googleapis.com/auth/games");
		}
		if ((mRequestedClients & CLIENT_PLUS) != 0) {
			scopes.append(" https://www.googleapis.com/auth/plus.login");
		}
		if ((mRequestedClients & CLIENT_APPSTATE) != 0) {
			scopes.append(" https://www.googleapis.com/auth/appstate");
		}
		return scopes.toString().trim();
	}

	/**
	 * Connects each client that is not connected yet. The first failure stops it: it is resolved
	 * when allowed and possible, otherwise the sign-in fails.
	 */
	private void connect(boolean resolve) {
		ConnectionResult failure = null;
		// A client that is already connected is skipped, so a retry after a resolution reconnects
		// only the clients not yet connected.
		if (mGamesClient != null && !mGamesClient.isConnected()) {
			ConnectionResult result = mGamesClient.connect();
			if (result.getErrorCode() != ConnectionResult.SUCCESS) {
				failure = result;
			}
		}
		// The Plus client is tried only when the games client did not fail, so at most one failure
		// is kept.
		if (failure == null && mPlusClient != null && !mPlusClient.isConnected()) {
			ConnectionResult result = mPlusClient.connect();
			if (result.getErrorCode() != ConnectionResult.SUCCESS) {
				failure = result;
			}
		}

		if (failure == null) {
			mSignedIn = true;
			mHadErrorLastTime = false;
			// When both clients are requested, the games client's token is used rather than the
			// Plus client's.
			mToken = mGamesClient != null ? mGamesClient.getToken() : mPlusClient.getToken();
			mListener.onSignInSucceeded();
		} else if (resolve && failure.hasResolution()) {
			// The resolution's result comes back as FAILED_SIGN_IN to onActivityResult, which
			// decides the outcome; the listener hears nothing yet.
			failure.startResolutionForResult(mActivity, GameAPIAndroidGLSocialLib.FAILED_SIGN_IN);
		} else {
			signInFailed();
		}
	}

	/**
	 * Shared by connect and onActivityResult, so both failure paths update the same state before
	 * the listener hears of it.
	 */
	private void signInFailed() {
		mSignedIn = false;
		mHadErrorLastTime = true;
		mListener.onSignInFailed();
	}
}
