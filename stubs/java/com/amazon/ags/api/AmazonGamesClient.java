// Stand-in for Amazon GameCircle's client (the service is not here).
package com.amazon.ags.api;

import android.app.Activity;

import java.util.EnumSet;

public class AmazonGamesClient {
    public static void initialize(Activity activity, AmazonGamesCallback callback, EnumSet<AmazonGamesFeature> features) {
    }

    public static void release() {
    }

    public void initializeJni() {
    }
}
