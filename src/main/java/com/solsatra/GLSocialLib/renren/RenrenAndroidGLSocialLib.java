package com.solsatra.GLSocialLib.renren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class RenrenAndroidGLSocialLib {
    public RenrenAndroidGLSocialLib(Activity activity) {
    }

    public static native void nativeInit();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
