/*
 * Shows the welcome screen in two steps. cacheAndStart fills three placeholders in the page
 * address, downloads the page into a cache folder on a worker thread, and starts this activity
 * back on the UI thread. onCreate then shows only that saved copy. Both steps must use the same
 * FOLDER and PAGE constants, or the activity opens a file that was never written.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import java.io.File;

/** Shows the saved welcome page full screen until the player closes it with Back. */
public class SplashScreenActivity extends Activity {
    /**
     * The upper-case words GAMECODE, TYPE and PAU are placeholders that cacheAndStart replaces one
     * at a time.
     */
    private static final String WELCOME_URL = "http://ads.studio.example/welcome/?game=GAMECODE&type=TYPE&pau=PAU";
    private static final String FOLDER = "welcome";
    private static final String PAGE = "welcome.html";
    /**
     * Read only when cacheAndStart builds the address, so setIsPAU has to be called before it to
     * take effect.
     */
    private static boolean isPAU = false;

    /**
     * Saves the welcome page of that type and its image-map pictures into the cache in the
     * background; SplashScreenActivity starts only when the download has not failed.
     */
    public static void cacheAndStart(int type) {
        final Activity activity = GameActivity.getActivityContext();
        String url = WELCOME_URL.replace("GAMECODE", "ASAS");
        url = url.replace("TYPE", String.valueOf(type));
        // For example, type 2 with isPAU true gives game=ASAS&type=2&pau=1 in the query.
        url = url.replace("PAU", isPAU ? "1" : "0");
        final HTMLResourceDownloader downloader = new HTMLResourceDownloader(url, activity.getCacheDir() + "/" + FOLDER, PAGE);
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                downloader.download();
                // Runs off the UI thread; only the success flag is passed on to onPostExecute.
                return Boolean.valueOf(!downloader.hasFailed());
            }

            @Override
            protected void onPostExecute(Boolean saved) {
                if (saved.booleanValue()) {
                    // onPostExecute runs on the UI thread; a failed download shows nothing and
                    // reports nothing to the caller.
                    activity.startActivity(new Intent(activity, SplashScreenActivity.class));
                }
            }
        }.execute();
    }

    /** Whether the player pays; the welcome page's request carries it. */
    public static void setIsPAU(boolean value) {
        isPAU = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WebView webView = new WebView(this);
        // The saved page and its pictures are local files.
        webView.getSettings().setAllowFileAccess(true);
        setContentView(webView);
        // Builds a file URI from the same cache folder and page name that cacheAndStart saved to.
        webView.loadUrl(Uri.fromFile(new File(getCacheDir() + "/" + FOLDER, PAGE)).toString());
    }
}
