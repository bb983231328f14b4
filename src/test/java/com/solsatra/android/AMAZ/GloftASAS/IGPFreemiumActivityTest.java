/*
 * Tests the promotions screen against a local server, which plain http requests reach through the
 * proxy system properties. AsyncTasks run on real threads counted by running, and settle() waits
 * for those threads and then for the main looper. The test covers the request made at launch; a
 * launch from the engine with a game code, whose list stays empty until the held response is
 * released; opening an entry; the engine being told when the screen closes; and a server error
 * that leaves the list empty.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;
import com.solsatra.glf.GL2JNIActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import stubs.engine.Engine;
import stubs.start.Launch;

@RunWith(RobolectricTestRunner.class)
public class IGPFreemiumActivityTest {
    HttpServer server;
    AtomicInteger running = new AtomicInteger();
    /**
     * The counter goes up before the thread starts, so settle() cannot see zero in the gap before
     * a task begins.
     */
    Executor bg = r -> {
        running.incrementAndGet();
        new Thread(() -> { r.run(); running.decrementAndGet(); }).start();
    };
    volatile String query;
    volatile int status = 200;
    /**
     * The handler waits on this latch before answering. A count of 0 lets it answer at once;
     * setting a count of 1 holds the reply so the test can inspect the list first.
     */
    volatile CountDownLatch answer = new CountDownLatch(0);

    void settle() throws Exception {
        // Polls up to 1000 times, 10 ms apart (about ten seconds in all), until no task thread is
        // running, then runs what they posted to the main thread.
        for (int i = 0; i < 1000 && running.get() > 0; i++) Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    IGPFreemiumActivity igp(Intent intent) {
        return Robolectric.buildActivity(IGPFreemiumActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void promotionsListTheGamesForTheLanguageAndCodeOpenedWithAndClosingTellsEngine() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/igp/", ex -> {
            query = ex.getRequestURI().getQuery();
            try { answer.await(); } catch (InterruptedException e) { }
            // The second entry's title is the request's own query, so the list shows the test
            // which game and language were asked for.
            byte[] body = ("[{\"title\":\"Race\",\"icon\":\"http://i/r.png\",\"LinkToAppStore\":\"amzn://apps/android?p=race\"},"
                + "{\"title\":\"" + query + "\",\"icon\":\"http://i/g.png\",\"LinkToAppStore\":\"amzn://apps/android?p=golf\"}]").getBytes();
            // For any status other than 200, a length of -1 sends no body.
            ex.sendResponseHeaders(status, status == 200 ? body.length : -1);
            if (status == 200) ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // Through the proxy, every plain http request lands on this server whatever host it names,
        // so only the /igp/ path decides which handler serves it.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        ShadowPausedAsyncTask.overrideExecutor(bg);
        GameActivity game = Launch.launchGame().get();
        // The launch already sends one request, with the default game code and EN.
        settle();
        assertEquals("game=ASAS&lg=EN", query);

        shadowOf(game.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        answer = new CountDownLatch(1);
        // As traced by the assertions, 3 gives lg=IT and the code XYZ is sent as game; later, -1
        // with ASAS gives lg=EN.
        GL2JNIActivity.sIGPLaunch(3, "XYZ");
        ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(400, request.requestCode);
        IGPFreemiumActivity igp = igp(request.intent);
        ListView view = (ListView) shadowOf(igp).getContentView();
        // The adapter fills only after the held response arrives, so it is still empty here.
        assertEquals(0, view.getAdapter().getCount());
        answer.countDown();
        settle();
        assertEquals(2, view.getAdapter().getCount());
        assertEquals("game=XYZ&lg=IT", view.getAdapter().getItem(1));
        // Clicking the second entry opens its store link as the data of the started intent.
        view.performItemClick(null, 1, 1);
        assertEquals("amzn://apps/android?p=golf", shadowOf(igp).getNextStartedActivity().getDataString());
        igp.onBackPressed();
        assertTrue(igp.isFinishing());

        Engine.calls.clear();
        // Hands the screen's result to the game by hand; the game then calls
        // GL2JNILib.OnIGPClosed.
        shadowOf(game).receiveResult(request.intent, shadowOf(igp).getResultCode(), null);
        assertTrue(Engine.calls.contains("GL2JNILib.OnIGPClosed()"));

        // With status 500 the request is still made, but no entries reach the list.
        status = 500;
        GL2JNIActivity.sIGPLaunch(-1, "ASAS");
        view = (ListView) shadowOf(igp(shadowOf(game).getNextStartedActivityForResult().intent)).getContentView();
        settle();
        assertEquals("game=ASAS&lg=EN", query);
        assertEquals(0, view.getAdapter().getCount());
    }
}
