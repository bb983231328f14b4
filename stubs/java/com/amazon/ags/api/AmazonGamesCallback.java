// Stand-in for Amazon GameCircle's callback interface, through which the service (not here)
// answers AmazonGamesClient.initialize.
package com.amazon.ags.api;

public interface AmazonGamesCallback {
    void onServiceNotReady(AmazonGamesStatus status);

    void onServiceReady(AmazonGamesClient client);
}
