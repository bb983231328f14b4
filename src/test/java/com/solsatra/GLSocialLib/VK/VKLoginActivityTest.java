/*
 * Builds VKLoginActivity through its full setup for each test, then drives its web view client by
 * hand. sendTo asks the client whether it would take over a url, which is how the redirect back
 * from VK is caught.
 */
package com.solsatra.GLSocialLib.VK;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VKLoginActivityTest {
    /**
     * Set in a field initialiser, so JUnit gives every test a fresh activity.
     */
    private VKLoginActivity login = Robolectric.buildActivity(VKLoginActivity.class).setup().get();

    /** The web view being sent to url, as VK's pages do; true when the client took it over. */
    private boolean sendTo(String url) {
        return shadowOf(login.webView).getWebViewClient().shouldOverrideUrlLoading(login.webView, url);
    }

    @Test
    public void opensAuthorizeInContainerAndLetsOtherPagesLoad() {
        assertSame(login.webView, login.container.getChildAt(0));
        String url = shadowOf(login.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://api.vk.com/oauth/authorize?"));
        // The authorize page itself loads in the view as usual, and the activity keeps running.
        assertFalse(sendTo(url));
        assertFalse(login.isFinishing());
    }

    @Test
    public void tokenRedirectFinishesWithTheToken() {
        // The token and the other values follow the # and are URL-decoded, so %2B becomes +. The
        // activity then finishes with RESULT_OK and all three values as extras.
        assertTrue(sendTo("https://oauth.vk.com/blank.html#access_token=t%2B1&expires_in=86400&user_id=42"));
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        Intent data = shadowOf(login).getResultIntent();
        assertEquals("t+1", data.getStringExtra("access_token"));
        assertEquals("42", data.getStringExtra("user_id"));
        assertEquals("86400", data.getStringExtra("expires_in"));
    }

    @Test
    public void errorRedirectCancels() {
        // An error fragment also finishes the activity, but as cancelled, and passes the error
        // value through as an extra.
        assertTrue(sendTo("https://oauth.vk.com/blank.html#error=access_denied&error_reason=user_denied"));
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
        assertEquals("access_denied", shadowOf(login).getResultIntent().getStringExtra("error"));
    }
}
