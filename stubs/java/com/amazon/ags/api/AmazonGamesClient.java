// Stand-in for Amazon GameCircle's client (the game service is not here). initialize answers at
// once through the callback: not ready with the status a test sets (by default CANNOT_BIND, as
// on a device without the service), or, when a test sets none, ready with a new client.
// release lets that client go.
package com.amazon.ags.api;

import android.app.Activity;

import java.util.EnumSet;

public class AmazonGamesClient {
    /** The status the service is not ready with; null makes it ready. */
    public static AmazonGamesStatus notReadyStatus = AmazonGamesStatus.CANNOT_BIND;
    /** The features the last initialize asked for. */
    public static EnumSet<AmazonGamesFeature> requestedFeatures;
    /** The client of the last ready answer, until release. */
    public static AmazonGamesClient client;

    /** Whether the game set up its native access to this client. */
    public boolean jniInitialized;

    public static void initialize(Activity activity, AmazonGamesCallback callback, EnumSet<AmazonGamesFeature> features) {
        requestedFeatures = EnumSet.copyOf(features);
        if (notReadyStatus != null) {
            callback.onServiceNotReady(notReadyStatus);
        } else {
            client = new AmazonGamesClient();
            callback.onServiceReady(client);
        }
    }

    public static void release() {
        client = null;
    }

    public void initializeJni() {
        jniInitialized = true;
    }
}
