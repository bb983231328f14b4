package com.solsatra.GLSocialLib.VK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class VKAndroidGLSocialLib {
    public VKAndroidGLSocialLib(Activity activity, Context context) {
    }

    public static native void nativeInit();

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
