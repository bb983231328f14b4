/*
 * The constructor stores the activity statically so that the static Login can later start the
 * sign-in on that activity's UI thread. onActivityResult turns the result's extras into one of the
 * two native calls.
 */
package com.solsatra.GLSocialLib.VK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;

/**
 * Bridge between the native game and VK. The engine calls Login, which starts the VKLoginActivity
 * sign-in as request 600, and GameActivity hands its results back here: a token goes back to
 * native with its user id and lifetime, anything else as a failure with VK's error.
 */
public class VKAndroidGLSocialLib {

	public static native void nativeVKCompleteWithData(String accessToken, String userId, String expiresIn);

	public static native void nativeVKDidNotComplete(String error);

	public static native void nativeInit();

	/**
	 * Static so that native can call Login without an instance; the last constructor to run sets
	 * it.
	 */
	private static Activity mActivity;

	public VKAndroidGLSocialLib(Activity activity, Context context) {
		ConsoleAndroidGLSocialLib.Log_Debug("VK: VKAndroidGLSocialLib constructor");
		mActivity = activity;
	}

	public static void Login() {
		ConsoleAndroidGLSocialLib.Log_Debug("VK: Login()");
		// Posted to the UI thread so the login activity is started there, whatever thread called
		// Login.
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mActivity.startActivityForResult(new Intent(mActivity, VKLoginActivity.class), 600);
			}
		});
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		ConsoleAndroidGLSocialLib.Log_Debug("VK: onActivityResult() requestCode=" + requestCode + " and resultCode=" + resultCode);

		if (resultCode == Activity.RESULT_OK) {
			// On success, the three extras set by LoginWebViewClient are passed on as strings;
			// expires_in stays text.
			nativeVKCompleteWithData(data.getStringExtra("access_token"), data.getStringExtra("user_id"), data.getStringExtra("expires_in"));
		} else {
			// Leaving the login page with Back returns no data, and so no error.
			String error = (data == null) ? null : data.getStringExtra("error");
			// A missing error becomes the fixed text, so native always receives a non-null
			// message.
			nativeVKDidNotComplete(error == null ? "User Canceled!" : error);
		}
	}
}
