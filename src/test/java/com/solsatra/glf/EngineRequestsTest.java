/*
 * Runs the game's static Java entry points inside a GameActivity launched by Robolectric, then
 * checks what they cause: started activities, read back with opened(), and outgoing HTTP requests,
 * read back with hit(). launch() runs before every test. Its first run starts a local HTTP server
 * and makes it the JVM's HTTP proxy, so every plain-http request the game sends reaches the
 * handler, which queues the full URL. The queue is shared and never emptied, so each test must
 * take every hit it causes.
 */
package com.solsatra.glf;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.solsatra.android.AMAZ.GloftASAS.GLUtils.Device;
import com.solsatra.android.AMAZ.GloftASAS.GLUtils.Encrypter;
import com.solsatra.android.AMAZ.GloftASAS.GameActivity;
import com.solsatra.android.AMAZ.GloftASAS.MyVideoView;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import stubs.engine.Engine;
import stubs.start.Launch;

@RunWith(RobolectricTestRunner.class)
public class EngineRequestsTest {
    /**
     * The server's handler thread fills this and the test thread reads it, so it is a blocking,
     * thread-safe queue that hit() waits on.
     */
    static final BlockingQueue<String> hits = new LinkedBlockingQueue<String>();
    static HttpServer server;
    GameActivity game;

    @Before
    public void launch() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, which the proxy setting below reads back; a
            // backlog of 0 takes the system default.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", x -> {
                // Each resume also asks the ads server for the promotions; only the hits count here.
                if (!x.getRequestURI().getPath().startsWith("/igp/")) {
                    // A request sent through a proxy carries the absolute URL, so toString() gives
                    // the whole address with its host, and the tests compare against that.
                    hits.add(x.getRequestURI().toString());
                }
                // Status 204 with length -1 sends no body, so every request gets its answer at
                // once.
                x.sendResponseHeaders(204, -1);
                x.close();
            });
            server.start();
            // Sends this JVM's plain-http traffic through the server, whatever the target host.
            // This is set only once because the server is static, and the properties stay in place
            // for later tests.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        }
        game = Launch.launchGame().get();
        // The loop body is empty because each call removes one started intent. This drops the
        // intents the launch itself started, so opened() sees only those the test causes.
        while (shadowOf(game).getNextStartedActivity() != null) {
        }
    }

    String opened() {
        // Removes the next started intent; throws NullPointerException when no intent was started.
        return shadowOf(game).getNextStartedActivity().getDataString();
    }

    String hit() throws Exception {
        // Returns null if no request arrives within 20 seconds.
        return hits.poll(20, SECONDS);
    }

    @Test
    public void browserLaunchEncryptsTheQuery() {
        GL2JNIActivity.sBrowserLaunchEncrypt("http://h.example/p?a=1&b=x y/+");
        String url = opened();
        // The part after '?' is encrypted into data=..., and &enc=1 is appended. The regex check
        // shows the cipher text holds only word characters and '-', so the input's space, '/' and
        // '+' never appear raw.
        assertEquals("http://h.example/p?data=" + Encrypter.crypt("a=1&b=x y/+") + "&enc=1", url);
        assertTrue(url, url.matches("http://h.example/p\\?data=[\\w-]+&enc=1"));
        // A URL with no query opens unchanged.
        GL2JNIActivity.sBrowserLaunchEncrypt("http://h.example/p");
        assertEquals("http://h.example/p", opened());
    }

    @Test
    public void trackingHitFillsEveryPlaceholderAndIsResent() throws Exception {
        GL2JNIActivity.trackAndroidHits(3, 1);
        String url = hit();
        // Every placeholder name (GAME, LANGCODE, COUNTRY, UDIDPHONE and the others) must be
        // replaced. lg comes out as FR while country follows the JVM locale, and the tail carries
        // the ids from Device.
        assertTrue(url, url.startsWith("http://ads.studio.example/redir/?from=ASAS&op=AMAZ&game=ASAS&ver=1.1.1b&lg=FR&country="
            + Locale.getDefault().getCountry() + "&"));
        assertTrue(url, url.endsWith("&udid=" + Device.getDeviceId() + "&ctg=FBOOK&hdidfv=" + Device.getHDIDFV()
            + "&androidid=" + Device.getAndroidId()));
        assertFalse(url, url.matches(".*(GAME|FVGL|LANGCODE|COUNTRY|ANDROID|UDIDPHONE|HDIDFV).*"));
        // The call with 0 resends exactly the same URL, and nothing else arrives in the second
        // after it.
        GL2JNIActivity.trackAndroidHits(0, 1);
        assertEquals(url, hit());
        assertNull(hits.poll(1, SECONDS));
    }

    @Test
    public void onlineTrackerSendsStatusAndConnectionStatus() throws Exception {
        // Arguments (1, 1) go to the live host with status SUCCESS and connectionstatus 0; (0, 0)
        // go to live-beta with FAIL and 1.
        GL2JNIActivity.sOnlineTracker(1, 1);
        String url = hit();
        assertTrue(url, url.startsWith("http://live.studio.example/") && url.contains("&status=SUCCESS&connectionstatus=0&"));
        GL2JNIActivity.sOnlineTracker(0, 0);
        url = hit();
        assertTrue(url, url.startsWith("http://live-beta.studio.example/") && url.contains("&status=FAIL&connectionstatus=1&"));
    }

    @Test
    public void toastAndKeepScreenOn() {
        GL2JNILib.sShowToast("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        GL2JNIActivity.sKeepScreenOn(true);
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON; the mask checks that bit alone.
        assertEquals(128, game.getWindow().getAttributes().flags & 128);
        GL2JNIActivity.sKeepScreenOn(false);
        assertEquals(0, game.getWindow().getAttributes().flags & 128);
    }

    @Test
    public void exitGameTellsTheEngineAndFinishes() {
        GL2JNIActivity.sExitGame();
        assertTrue(game.isFinishing() && GL2JNIActivity.exiting);
        // destroy must be the last native call recorded by the Engine stub.
        assertEquals("GL2JNILib.destroy()", Engine.calls.get(Engine.calls.size() - 1));
    }

    @Test
    public void restartStartsTheLaunchActivity() {
        GL2JNIActivity.RestartGame();
        // The restart starts GameActivity again and finishes the current activity.
        assertEquals(GameActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void videoPlaysTheDataFolderFileUntilItEndsOrFails() {
        // The player takes its folder from the SDFolder entry of the GameInstaller preferences and
        // appends '/' and the file name.
        game.getSharedPreferences("GameInstaller", 0).edit().putString("SDFolder", "/data/asas").commit();
        ShadowVideoView video = video("intro.mp4");
        assertEquals("/data/asas/intro.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        video.getOnCompletionListener().onCompletion(null);
        // Completion, and an error below, both finish the player and clear videoRequested.
        assertTrue(player.isFinishing() && !MyVideoView.videoRequested);
        video("bad.mp4").getOnErrorListener().onError(null, 1, 0);
        assertTrue(player.isFinishing() && !MyVideoView.videoRequested);
    }

    /**
     * video() sets this to the player it built last, so the checks after each callback look at
     * that activity.
     */
    MyVideoView player;

    ShadowVideoView video(String name) {
        // The launch returns true and sets videoRequested before any player exists. Its intent is
        // taken from the activities started for result and used to build MyVideoView by hand.
        assertTrue(GL2JNIActivity.sLaunchVideoPlayer(name));
        assertTrue(MyVideoView.videoRequested);
        Intent intent = shadowOf(game).getNextStartedActivityForResult().intent;
        player = Robolectric.buildActivity(MyVideoView.class, intent).setup().get();
        // 1024 is FLAG_FULLSCREEN; the first child of the content view is the VideoView being
        // played.
        assertEquals(1024, player.getWindow().getAttributes().flags & 1024);
        assertFalse(player.isFinishing());
        return shadowOf((VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void rateOpensTheStoreOrTheWebPage() throws Exception {
        // With no activity that handles market: links, the web store address opens. Once a
        // VIEW/DEFAULT filter for the market scheme is registered, the market: link opens instead.
        GL2JNIActivity.RateTheGame(0);
        assertEquals("http://market.android.com/details?id=" + game.getPackageName(), opened());
        ComponentName store = new ComponentName("store.example", "store.example.Details");
        shadowOf(game.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowOf(game.getPackageManager()).addIntentFilterForActivity(store, filter);
        GL2JNIActivity.RateTheGame(0);
        assertEquals("market://details?id=" + game.getPackageName(), opened());
        // The two calls leave two review hits; both are taken here so neither spills into another
        // test.
        assertTrue(hit().contains("&t=review&"));
        assertTrue(hit().contains("&t=review&"));
    }

    @Test
    public void deviceQueriesAnswerFromTheDevice() throws Exception {
        for (String line : Files.readAllLines(new File("/proc/meminfo").toPath())) {
            if (line.startsWith("MemTotal:")) {
                // MemTotal is in kB. Dropping every non-digit and dividing by 1024 gives MB, e.g.
                // "MemTotal: 2048000 kB" becomes 2000.
                assertEquals(Float.parseFloat(line.replaceAll("\\D", "")) / 1024, GL2JNILib.GetRamInfo()[0], 0.01);
            }
        }
        File max = new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
        // cpuinfo_max_freq is in kHz, so dividing by 1000 gives MHz; -1 is expected where the file
        // cannot be read.
        assertEquals(max.canRead() ? Float.parseFloat(Files.readString(max.toPath()).trim()) / 1000 : -1,
            GL2JNILib.JGetMaxCPUSpeed(), 0.01);
        assertArrayEquals(GL2JNILib.class.getResourceAsStream("GL2JNILib.class").readAllBytes(),
            GL2JNILib.getResource("./com/solsatra/glf/GL2JNILib.class"));
        assertNull(GL2JNILib.getResource("./com/solsatra/glf/missing.bin"));
        assertEquals(Locale.getDefault().getLanguage(), GL2JNILib.getDeviceLanguage());
        Field made = Device.class.getDeclaredField("hdidfv");
        made.setAccessible(true);
        // Clearing the static field by reflection before each call shows that getHDIDFV rebuilds
        // the same id rather than drawing a new one.
        made.set(null, null);
        String id = GL2JNILib.getHDIDFV();
        made.set(null, null);
        assertEquals(id, GL2JNILib.getHDIDFV());
    }
}
