/*
 * Watches every page load in the VK login web view. Ordinary pages load as usual. A load of the
 * redirect address is stopped instead: its fragment is read, the outcome is set as
 * VKLoginActivity's result, and the activity finishes.
 */
package com.solsatra.GLSocialLib.VK;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;

/**
 * The web view client of VKLoginActivity. VK ends the sign-in by sending the page to the
 * redirect address, with the outcome in the fragment; that becomes the activity's result.
 */
public class LoginWebViewClient extends WebViewClient {
    private static final String REDIRECT_URL = "https://oauth.vk.com/blank.html";

    private final VKLoginActivity activity;

    public LoginWebViewClient(VKLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the web view load any other address by itself.
        if (!url.startsWith(REDIRECT_URL)) {
            return false;
        }
        ConsoleAndroidGLSocialLib.Log_Debug("LoginWebViewClient: redirect " + url);

        // The fragment has the form of a query: access_token=...&user_id=...&expires_in=...
        Uri fragment = Uri.parse("?" + Uri.parse(url).getEncodedFragment());
        Intent data = new Intent();
        String accessToken = fragment.getQueryParameter("access_token");
        // An access token means success. Without one, only the error parameter is passed back, and
        // it may be null.
        if (accessToken != null) {
            data.putExtra("access_token", accessToken);
            data.putExtra("user_id", fragment.getQueryParameter("user_id"));
            data.putExtra("expires_in", fragment.getQueryParameter("expires_in"));
            activity.setResult(Activity.RESULT_OK, data);
        } else {
            data.putExtra("error", fragment.getQueryParameter("error"));
            activity.setResult(Activity.RESULT_CANCELED, data);
        }
        activity.finish();
        // Returning true keeps the web view from loading the redirect page itself.
        return true;
    }
}
