package com.solsatra.GLSocialLib.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class FacebookAndroidGLSocialLib {
    public FacebookAndroidGLSocialLib(Activity activity, Context context) {
    }

    public static native void nativeInit();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
