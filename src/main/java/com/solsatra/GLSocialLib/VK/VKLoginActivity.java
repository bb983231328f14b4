/*
 * Hosts a WebView that opens the VK OAuth authorize page for a token-type login, with page events
 * going to a LoginWebViewClient. onCreate inflates the layout and calls initUI, which builds the
 * WebView once and puts it into the webViewContainer frame. On a configuration change the WebView
 * is detached, the layout is inflated again and the same WebView is re-added, so the loaded page
 * survives rotation without reloading. Saved instance state also carries the WebView's own state.
 */
package com.solsatra.GLSocialLib.VK;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;
import com.solsatra.android.AMAZ.GloftASAS.R;

public class VKLoginActivity extends Activity
{
    protected WebView 		webView; 
    protected FrameLayout 	container;
    private String loginUrl;
  
	
/////////////////////////////////////////////////////////////////////////////////////////
    
    private void initUI()
    {
        ConsoleAndroidGLSocialLib.Log_Debug("VKLoginActivity: initUI()");

        // If the inflated layout has no webViewContainer, container is null and the whole method
        // does nothing.
        container = (FrameLayout)findViewById(R.id.webViewContainer);
        
        if(container != null)
        {
            // The WebView is created and pointed at the login URL only on the first call; later
            // calls reuse it, so the page is not reloaded after a configuration change.
            if(webView == null){
                ConsoleAndroidGLSocialLib.Log_Debug("VKLoginActivity: initUI() -> create webView");
 
            webView = new WebView(this);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            webView.setVisibility(View.VISIBLE);
           webView.getSettings().setSavePassword(false);
           webView.getSettings().setJavaScriptEnabled(true);
             webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.setWebViewClient(new LoginWebViewClient(this));
            final String VKappID = "YOUR_VK_APP_ID";
            final String VKSCOPE = "friends,wall,photos,offline";        
            
            // With response_type=token the access token comes back in the redirect to the fixed
            // blank.html page rather than going to a server; display=touch asks for the mobile
            // layout.
            webView.loadUrl("https://api.vk.com/oauth/authorize?" + 
                    "client_id=" + VKappID +
                    "&scope=" + VKSCOPE +
                    "&redirect_uri=https://oauth.vk.com/blank.html" +
                    "&display=touch" +
                    "&response_type=token"); 
            
            }
            
            // Runs on every call, including when the WebView was reused, which is why the caller
            // must have detached it from any earlier parent first.
            container.addView(webView);
        }
    }
    
 
/////////////////////////////////////////////////////////////////////////////////////////
    
    public void onConfigurationChanged(Configuration newConfig)
    {
    	
    	ConsoleAndroidGLSocialLib.Log_Debug("VKLoginActivity: onConfigurationChanged(Configuration newConfig)");
        // The WebView still has the old container as its parent; without removing it here, addView
        // in initUI would throw IllegalStateException once setContentView replaces the layout.
        if (webView != null){ container.removeView(webView);}
        super.onConfigurationChanged(newConfig);
        setContentView(R.layout.vk_gl_social_lib);
        initUI();
    }
    

    public void onCreate(Bundle savedInstanceState)
    {  
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vk_gl_social_lib);
        ConsoleAndroidGLSocialLib.Log_Debug("VKLoginActivity: onCreate(Bundle savedInstanceState)");

        //initiate the webView
        initUI();
        
    }
    
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
    	ConsoleAndroidGLSocialLib.Log_Debug("VKLoginActivity: onRestoreInstanceState(Bundle savedInstanceState)");
   	    super.onRestoreInstanceState(savedInstanceState);
   	    // onCreate has already built the WebView, so its saved history can be restored into it
   	    // here.
   	    if(webView != null) {webView.restoreState(savedInstanceState);}
    }
    
    protected void onSaveInstanceState(Bundle toSaveInstanceState) 
    {
    	ConsoleAndroidGLSocialLib.Log_Debug("VKLoginActivity: onSaveInstanceState(Bundle toSaveInstanceState)");
    	super.onSaveInstanceState(toSaveInstanceState);
    	if(webView != null) {webView.saveState(toSaveInstanceState);}
    }
}
