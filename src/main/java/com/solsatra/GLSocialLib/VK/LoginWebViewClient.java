package com.solsatra.GLSocialLib.VK;

import android.webkit.WebViewClient;

/** The web view client of VKLoginActivity. */
public class LoginWebViewClient extends WebViewClient {
    private final VKLoginActivity activity;

    public LoginWebViewClient(VKLoginActivity activity) {
        this.activity = activity;
    }
}
