/*
 * Tests the home-screen hero widget around a single game launch that all tests share. AsyncTasks
 * are queued in tasks instead of running, so each test decides when the widget's fetches happen. A
 * local HttpServer serves whatever JSON is held in answer, and the widget's private urlTemplate is
 * pointed at that server. The tests cover the widget shown on pause, a local group with a copied
 * icon, how a fetch is parsed and which language its heading uses, giving up on a silent server,
 * and the two click handlers that open either a link or the game.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.amazon.device.home.GroupedListHeroWidget;
import com.amazon.device.home.GroupedListHeroWidget.Group;
import com.amazon.device.home.GroupedListHeroWidget.ListEntry;
import com.amazon.device.home.HeroWidgetIntent;
import com.amazon.device.home.HomeManager;
import com.solsatra.android.AMAZ.GloftASAS.GLUtils.SUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubs.start.Launch;

@RunWith(RobolectricTestRunner.class)
public class HeroWidgetTest {
    /**
     * The extra under which a widget click carries its entry data; both WidgetBroadcastReceiver
     * and ListTargetActivity read it.
     */
    static final String DATA = "com.amazon.device.home.extra.HERO_WIDGET_DATA";
    /**
     * volatile because the server thread reads it while the test thread replaces it.
     */
    static volatile String answer = "";
    /**
     * Static so that the launch and server made in the first setUp are reused by every later test.
     */
    static ActivityController<GameActivity> game;
    static boolean oldWidgetRemoved;
    final List<Runnable> tasks = new ArrayList<>();
    Application app = RuntimeEnvironment.getApplication();
    HomeManager home = HomeManager.getInstance(app);

    /**
     * Builds one entry as JSON. Passing true adds an isInstalled key with "0"; passing false
     * leaves the key out. The fetch test shows that entries without the key are dropped from the
     * group.
     */
    static String entry(String title, String link, boolean installed) {
        return "{\"title\":\"" + title + "\",\"icon\":\"http://i/" + title + ".png\",\"LinkToAppStore\":\""
            + link + "\"" + (installed ? ",\"isInstalled\":\"0\"}" : "}");
    }

    @Before
    public void setUp() throws Exception {
        // The widget's fetches wait here until a test runs them
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        // Declares the home feature on the device so that the widget code treats widgets as
        // available.
        shadowOf(app.getPackageManager()).setSystemFeature("com.amazon.software.home", true);
        if (game == null) {
            // Port 0 lets the system pick a free port, which is read back to build the widget's
            // URL.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", x -> {
                byte[] b = answer.getBytes("UTF-8");
                x.sendResponseHeaders(200, b.length);
                x.getResponseBody().write(b);
                x.close();
            });
            server.start();
            // A widget placed before launch lets oldWidgetRemoved record whether launching the
            // game clears it.
            home.updateWidget(new GroupedListHeroWidget());
            game = Launch.launchGame();
            oldWidgetRemoved = home.getWidget() == null;
            Field url = HeroWidget.class.getDeclaredField("urlTemplate");
            url.setAccessible(true);
            // Points the widget's fetches at the local server instead of its own address.
            url.set(GameActivity.heroWidget, "http://127.0.0.1:" + server.getAddress().getPort() + "/w?lg=LANG_CODE");
            // Drops tasks queued during launch, so the first test begins with an empty queue.
            tasks.clear();
        }
        // Resets the default answer for every test: Zeta with a store link first, then Alpha with
        // an empty link.
        answer = "{\"zeta\":" + entry("Zeta", "amzn://zeta", true) + ",\"alpha\":" + entry("Alpha", "", true) + "}";
        shadowOf(app).clearNextStartedActivities();
    }

    private void runTasks() {
        while (!tasks.isEmpty()) tasks.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Group> shown() {
        return home.getWidget().getGroups();
    }

    private Intent click(Class<?> target, String key, String data) {
        Intent click = new Intent().setClassName(app, target.getName());
        if (key != null) click.putExtra(key, data);
        return click;
    }

    /**
     * A null link means the game activity itself must have been started; otherwise a VIEW intent
     * carrying the link as its data is expected.
     */
    private void assertOpened(String link) {
        Intent started = shadowOf(app).getNextStartedActivity();
        if (link == null) {
            assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        } else {
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse(link), started.getData());
        }
    }

    @Test
    public void pauseShowsWidgetWhoseEntriesBroadcastTheirLink() {
        assertTrue(oldWidgetRemoved);
        // Pausing queues the fetch; runTasks completes it and shows the result, so exactly one
        // fetched group is shown.
        game.pause();
        runTasks();
        game.resume();
        assertEquals(1, shown().size());
        HeroWidgetIntent onClick = ((ListEntry) shown().get(0).getListEntries().get(0)).getContentIntent();
        // Sends the first entry's click to its target with its data under DATA, as the home screen
        // would, which opens Zeta's store link.
        app.sendBroadcast(new Intent().setClassName(app, onClick.getTarget()).putExtra(DATA, onClick.getData()));
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened("amzn://zeta");
    }

    @Test
    public void localGroupShownWithIconCopiedAndClearedOnResume() throws Exception {
        File icon = new File(SUtils.getSDFolder(), "icon.png");
        // Deleting the icon first proves that showWidget itself copies it into the SD folder.
        icon.delete();
        GameActivity.heroWidget.showWidget(game.get(), true, "Mine", "Play");
        runTasks();
        Group local = shown().get(0);
        assertEquals("Mine", local.getGroupName());
        ListEntry entry = (ListEntry) local.getListEntries().get(0);
        assertEquals("Play", entry.getPrimaryText());
        assertEquals(icon.getPath(), entry.getPrimaryIcon().getPath());
        // The copied icon must be byte for byte the ba_more_games drawable.
        try (InputStream in = app.getResources().openRawResource(R.drawable.ba_more_games)) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(icon.toPath()));
        }
        // The local group sits first, ahead of the fetched group.
        assertEquals(2, shown().size());
        game.pause().resume();
        GameActivity.heroWidget.showWidget(game.get(), true, "Mine", "Play");
        runTasks();
        // After a resume and a second showWidget, the local group still has one entry, so entries
        // do not pile up across calls.
        assertEquals(1, shown().get(0).getListEntries().size());
    }

    @Test
    public void fetchMakesOneGroupInAnswerOrderUnderPhoneLanguageHeading() {
        Locale phone = Locale.getDefault();
        // With a German default locale, the group heading comes out in German. The original locale
        // is restored in finally so that later tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            answer = "{\"zeta\":" + entry("Zeta", "z", true) + ",\"mid\":" + entry("Mid", "m", false)
                + ",\"alpha\":" + entry("Alpha", "a", true) + "}";
            Group group = GameActivity.heroWidget.fetchGroups();
            assertEquals("Weitere Spiele", group.getGroupName());
            List entries = group.getListEntries();
            // Three entries come in but only two are kept. They keep the answer's order, Zeta
            // before Alpha, rather than being sorted.
            assertEquals(2, entries.size());
            assertEquals("Zeta", ((ListEntry) entries.get(0)).getPrimaryText());
            assertEquals("Alpha", ((ListEntry) entries.get(1)).getPrimaryText());
            answer = "no json";
            // An answer that is not JSON makes fetchGroups return null instead of throwing.
            assertNull(GameActivity.heroWidget.fetchGroups());
        } finally {
            Locale.setDefault(phone);
        }
    }

    @Test
    public void fetchFromStalledServerEndsWithinTheTimeouts() throws Exception {
        Field url = HeroWidget.class.getDeclaredField("urlTemplate");
        url.setAccessible(true);
        Object served = url.get(GameActivity.heroWidget);
        // A listening socket that is never accepted or answered. The fetch thread is a daemon so
        // that, if it hangs, it cannot keep the JVM alive; if it is still running after the
        // 20-second join, the fetch has no working timeouts.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            url.set(GameActivity.heroWidget, "http://127.0.0.1:" + silent.getLocalPort() + "/w?lg=LANG_CODE");
            Thread fetch = new Thread(GameActivity.heroWidget::fetchGroups);
            fetch.setDaemon(true);
            fetch.start();
            fetch.join(20000);
            assertFalse(fetch.isAlive());
        } finally {
            // Restores the local server's URL for the tests that follow.
            url.set(GameActivity.heroWidget, served);
        }
    }

    @Test
    public void broadcastClickOpensLinkOrGame() {
        // The receiver also reads the link from a plain "data" extra; an empty value under DATA
        // opens the game instead.
        new WidgetBroadcastReceiver().onReceive(app, click(WidgetBroadcastReceiver.class, "data", "amzn://x"));
        assertOpened("amzn://x");
        new WidgetBroadcastReceiver().onReceive(app, click(WidgetBroadcastReceiver.class, DATA, ""));
        assertOpened(null);
    }

    @Test
    public void listTargetActivityOpensLinkOrGame() {
        Robolectric.buildActivity(ListTargetActivity.class, click(ListTargetActivity.class, DATA, "amzn://y")).setup();
        assertOpened("amzn://y");
        // With no extra at all, ListTargetActivity opens the game.
        Robolectric.buildActivity(ListTargetActivity.class, click(ListTargetActivity.class, null, null)).setup();
        assertOpened(null);
    }
}
