/*
 * Relays an activity result to native: RESULT_OK becomes a completion, and any other result a
 * failure with one fixed message. Construction only logs.
 */
package com.solsatra.GLSocialLib.renren;

import android.app.Activity;
import android.content.Intent;

import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;

/**
 * Bridge between the native game and Renren. GameActivity hands it the results of request 1;
 * each goes back to native as a completion or a failure.
 */
public class RenrenAndroidGLSocialLib {

	public static native void nativeRenrenComplete();

	public static native void nativeRenrenDidNotComplete(String error);

	public static native void nativeInit();

	/**
	 * Takes no Context, unlike the other relays; the activity itself is not kept.
	 */
	public RenrenAndroidGLSocialLib(Activity activity) {
		ConsoleAndroidGLSocialLib.Log_Debug("Renren: RenrenAndroidGLSocialLib constructor");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		ConsoleAndroidGLSocialLib.Log_Debug("Renren: onActivityResult() requestCode=" + requestCode + " and resultCode=" + resultCode);

		// requestCode and data are only logged, so whoever calls this must pass only Renren's
		// results.
		if (resultCode == Activity.RESULT_OK) {
			nativeRenrenComplete();
		} else {
			nativeRenrenDidNotComplete("User Canceled!");
		}
	}
}
