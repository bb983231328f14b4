/*
 * Tests how the welcome screen is downloaded and shown. A local server, reached through the proxy
 * properties, answers /welcome/ with status pageStatus and the body served, answers /img/w.png
 * with three bytes, and answers /img/gone.png with 404. Tasks run on counted threads that settle()
 * waits for. The test covers a failed page, a page that is saved with one picture stored as a
 * local file and then shown in SplashScreenActivity, and a failed picture that keeps the page from
 * being shown.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.WebView;
import com.solsatra.glf.GL2JNIActivity;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import stubs.start.Launch;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    /**
     * The one picture the server answers with bytes. It carries usemap, and the saved page refers
     * to it by file name only.
     */
    static final String IMG = "http://ads.studio.example/img/w.png";
    HttpServer server;
    AtomicInteger running = new AtomicInteger();
    Executor bg = r -> {
        running.incrementAndGet();
        new Thread(() -> { r.run(); running.decrementAndGet(); }).start();
    };
    volatile String query;
    volatile int pageStatus;
    /**
     * Only the second img has usemap. The saved page shows that only such pictures are downloaded
     * and have their src rewritten.
     */
    volatile String served = "<img src=\"http://ads.studio.example/img/a.png\">\n<img src=\"" + IMG + "\" usemap=\"#m\">\n";

    /** The ads server on this machine; the game's requests reach it through the proxy settings. */
    GameActivity launch() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // Every path except w.png gets the page text as its body, including the first
            // picture's path.
            byte[] body = path.equals("/img/w.png") ? new byte[] {1, 2, 3}
                : served.getBytes();
            int status = path.equals("/welcome/") ? pageStatus : path.equals("/img/gone.png") ? 404 : 200;
            if (path.equals("/welcome/")) query = ex.getRequestURI().getQuery();
            ex.sendResponseHeaders(status, status == 200 ? body.length : -1);
            if (status == 200) ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        ShadowPausedAsyncTask.overrideExecutor(bg);
        GameActivity game = Launch.launchGame().get();
        ConnectivityManager cm = game.getSystemService(ConnectivityManager.class);
        // An active wifi network, so the welcome-screen code sees a connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        return game;
    }

    void settle() throws Exception {
        // Polls up to 1000 times, 10 ms apart, until no task thread is running, then runs what
        // they posted to the main thread.
        for (int i = 0; i < 1000 && running.get() > 0; i++) Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void welcomeScreenSavesPageAndShowsIt() throws Exception {
        GameActivity game = launch();
        settle();
        // Removes the activity started during launch, so the null checks below see only starts
        // made by the welcome screen.
        shadowOf(game).getNextStartedActivity();

        pageStatus = 404;
        // A 404 for the page means nothing is saved and no screen is started.
        GL2JNIActivity.sWelcomeScreenLaunch(2);
        settle();
        assertNull(shadowOf(game).getNextStartedActivity());

        pageStatus = 200;
        GL2JNIActivity.sWelcomeScreenSetIsPau(true);
        GL2JNIActivity.sWelcomeScreenLaunch(-3);
        settle();
        // The query carries game=ASAS, type=0 for the launch value -3, and pau=1 from the flag set
        // just before.
        assertEquals("game=ASAS&type=0&pau=1", query);
        File dir = new File(game.getCacheDir(), "welcome");
        String page = new String(Files.readAllBytes(new File(dir, "welcome.html").toPath()));
        // Only the usemap picture's src is replaced with its file name; the other img keeps its
        // web address.
        assertEquals("<img src=\"http://ads.studio.example/img/a.png\">\n<img src=\"w.png\" usemap=\"#m\">\n", page);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(dir, "w.png").toPath()));

        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), started.getComponent().getClassName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, started).setup().get();
        WebView view = (WebView) shadowOf(splash).getContentView();
        // The splash screen loads the saved page from the cache directory as a file URL.
        assertEquals("file://" + new File(dir, "welcome.html").getPath(), shadowOf(view).getLastLoadedUrl());
        splash.onBackPressed();
        assertTrue(splash.isFinishing());

        // A picture that fails to download keeps the page from showing, whatever the others do
        served = "<img src=\"" + IMG + "\" usemap=\"#m\">\n<img src=\"http://ads.studio.example/img/gone.png\" usemap=\"#n\">\n";
        GL2JNIActivity.sWelcomeScreenLaunch(-3);
        settle();
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
