/*
 * Only relays an activity result to native: RESULT_OK becomes a completion, and any other result
 * becomes a failure with one fixed message. The constructor only logs.
 */
package com.solsatra.GLSocialLib.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;

/**
 * Bridge between the native game and Facebook. GameActivity hands it the results of request
 * 64206; each goes back to native as a completion or a failure.
 */
public class FacebookAndroidGLSocialLib {

	public static native void nativeFacebookComplete();

	public static native void nativeFacebookDidNotComplete(String error);

	public static native void nativeInit();

	public FacebookAndroidGLSocialLib(Activity activity, Context context) {
		ConsoleAndroidGLSocialLib.Log_Debug("Facebook: FacebookAndroidGLSocialLib constructor");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		ConsoleAndroidGLSocialLib.Log_Debug("Facebook: onActivityResult() requestCode=" + requestCode + " and resultCode=" + resultCode);

		// requestCode and data are only logged, so only this library's results should be routed
		// here.
		if (resultCode == Activity.RESULT_OK) {
			nativeFacebookComplete();
		} else {
			// Every result other than OK reports the same text, whatever its cause.
			nativeFacebookDidNotComplete("User Canceled!");
		}
	}
}
