/*
 * Relays an activity result to native through static calls: RESULT_OK completes, and anything else
 * fails with a fixed message. Instances only log.
 */
package com.solsatra.GLSocialLib.kakao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;

/**
 * Bridge between the native game and Kakao. GameActivity hands it the results of request 17797;
 * each goes back to native as a completion or a failure.
 */
public class KakaoAndroidGLSocialLib {

	public static native void nativeKakaoComplete();

	public static native void nativeKakaoDidNotComplete(String error);

	public static native void nativeInit();

	public KakaoAndroidGLSocialLib(Activity activity, Context context) {
		ConsoleAndroidGLSocialLib.Log_Debug("Kakao: KakaoAndroidGLSocialLib constructor");
	}

	/**
	 * Static, unlike the Facebook and Renren relays, so it is called on the class rather than on
	 * an instance.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		ConsoleAndroidGLSocialLib.Log_Debug("Kakao: onActivityResult() requestCode=" + requestCode + " and resultCode=" + resultCode);

		// requestCode and data are only logged; any result reaching this method is treated as
		// Kakao's.
		if (resultCode == Activity.RESULT_OK) {
			nativeKakaoComplete();
		} else {
			nativeKakaoDidNotComplete("User Canceled!");
		}
	}
}
