/*
 * Relays an activity result to native: RESULT_OK becomes a completion, and any other result a
 * failure with one fixed message. Constructing an instance only logs a line.
 */
package com.solsatra.GLSocialLib.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;

/**
 * Bridge between the native game and Sina Weibo. GameActivity hands it the results of request
 * 32973; each goes back to native as a completion or a failure.
 */
public class SinaWeiboAndroidGLSocialLib {

	public static native void nativeSinaWeiboComplete();

	public static native void nativeSinaWeiboDidNotComplete(String error);

	public static native void nativeInit();

	public SinaWeiboAndroidGLSocialLib(Activity activity, Context context) {
		ConsoleAndroidGLSocialLib.Log_Debug("SinaWeibo: SinaWeiboAndroidGLSocialLib constructor");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		ConsoleAndroidGLSocialLib.Log_Debug("SinaWeibo: onActivityResult() requestCode=" + requestCode + " and resultCode=" + resultCode);

		// requestCode and data are only logged; any result reaching this method is taken as Sina
		// Weibo's, canceled or not.
		if (resultCode == Activity.RESULT_OK) {
			nativeSinaWeiboComplete();
		} else {
			nativeSinaWeiboDidNotComplete("User Canceled!");
		}
	}
}
