// Stand-in for Amazon GameCircle's callback interface (the service is not here).
package com.amazon.ags.api;

public interface AmazonGamesCallback {
    void onServiceNotReady(AmazonGamesStatus status);

    void onServiceReady(AmazonGamesClient client);
}
