/*
 * run fetches the tracking address. get opens the connection, waits for a response code and
 * disconnects, swallowing any error, including a null or malformed address.
 */
package com.solsatra.glf;

import java.net.HttpURLConnection;
import java.net.URL;

/** Sends one GET of GL2JNIActivity's tracking address; the answer is ignored. */
class TrackingHitRunnable implements Runnable {
    @Override
    public void run() {
        get(GL2JNIActivity.trackingUrl);
    }

    static void get(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Asking for the response code is what sends the request and waits for the reply.
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
        }
    }
}
