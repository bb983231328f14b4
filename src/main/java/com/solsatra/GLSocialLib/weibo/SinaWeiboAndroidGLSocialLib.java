package com.solsatra.GLSocialLib.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class SinaWeiboAndroidGLSocialLib {
    public SinaWeiboAndroidGLSocialLib(Activity activity, Context context) {
    }

    public static native void nativeInit();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
