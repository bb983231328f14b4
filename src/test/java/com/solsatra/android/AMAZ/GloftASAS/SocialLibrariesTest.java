/*
 * Tests how GameActivity links the social libraries to the engine. One shared launch sets them up;
 * each test first records the length of the engine's call log, and newCalls() returns only the
 * calls made since then. Login results are fed to onActivityResult either directly or by running
 * the VK login screen. The games client's state is checked across pause and resume.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.AmazonGamesFeature;
import com.amazon.ags.api.AmazonGamesStatus;
import com.solsatra.GLSocialLib.VK.VKAndroidGLSocialLib;
import com.solsatra.GLSocialLib.VK.VKLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import stubs.engine.Engine;
import stubs.start.Launch;

@RunWith(RobolectricTestRunner.class)
public class SocialLibrariesTest {
    /**
     * Static so that the game is launched once and reused by every test in the class.
     */
    private static ActivityController<GameActivity> game;
    /**
     * The length of Engine.calls when the current test began.
     */
    private int mark;

    @Before
    public void launch() throws Exception {
        if (game == null)
            game = Launch.launchGame();
        mark = Engine.calls.size();
    }

    private List<String> newCalls() {
        // Copies the subList, which is only a view and would change as more calls are recorded.
        return new ArrayList<String>(Engine.calls.subList(mark, Engine.calls.size()));
    }

    private void result(int request, int code, Intent data) {
        game.get().onActivityResult(request, code, data);
    }

    @Test
    public void launchInitialisesEachLibrary() {
        for (String lib : "PlatformAndroid Facebook SinaWeibo Renren VK Kakao".split(" "))
            assertTrue(lib, Engine.calls.contains(lib + (lib.endsWith("d") ? "" : "AndroidGLSocialLib") + ".nativeInit()"));
    }

    @Test
    public void vkLoginStartsTheScreenWhoseTokenOrFailureReachesTheEngine() throws Exception {
        // A new process's launch, so that the social libraries are made for this test's activity.
        Field libs = GameActivity.class.getDeclaredField("socialLibsInitialized");
        libs.setAccessible(true);
        // Clearing the private static flag makes the next launch build the libraries again, bound
        // to vkGame instead of the shared game.
        libs.set(null, false);
        GameActivity vkGame = Launch.launchGame().get();
        // Moves the mark past that launch's own init calls.
        mark = Engine.calls.size();
        // Three rounds: a token fragment, an error fragment, and null, which stands for the user
        // pressing back.
        for (String fragment : new String[] {"access_token=t0k&user_id=42&expires_in=0", "error=access_denied", null}) {
            VKAndroidGLSocialLib.Login();
            ShadowActivity.IntentForResult request = shadowOf(vkGame).getNextStartedActivityForResult();
            assertEquals(600, request.requestCode);
            assertEquals(VKLoginActivity.class.getName(), request.intent.getComponent().getClassName());
            VKLoginActivity login = Robolectric.buildActivity(VKLoginActivity.class, request.intent).setup().get();
            if (fragment == null) {
                login.onBackPressed();
            } else {
                WebView view = (WebView) ((ViewGroup) login.findViewById(R.id.webViewContainer)).getChildAt(0);
                // The login screen's WebViewClient catches the redirect to the blank page and
                // reads its fragment. The token, user id and expiry go to
                // nativeVKCompleteWithData; the error value goes to nativeVKDidNotComplete.
                shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://oauth.vk.com/blank.html#" + fragment);
            }
            // The result code and result intent are passed back to the game by hand.
            shadowOf(vkGame).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        }
        assertEquals(Arrays.asList("VKAndroidGLSocialLib.nativeVKCompleteWithData(t0k, 42, 0)",
            "VKAndroidGLSocialLib.nativeVKDidNotComplete(access_denied)",
            "VKAndroidGLSocialLib.nativeVKDidNotComplete(User Canceled!)"), newCalls());
    }

    @Test
    public void otherResultsReachTheEngine() {
        List<String> expected = new ArrayList<String>();
        // Pairs of request code and library name. For each, RESULT_OK must produce Complete() and
        // RESULT_CANCELED must produce DidNotComplete(User Canceled!), in that order.
        String[] libs = {"64206 Facebook", "32973 SinaWeibo", "1 Renren", "17797 Kakao"};
        for (String lib : libs) {
            String[] s = lib.split(" ");
            result(Integer.parseInt(s[0]), Activity.RESULT_OK, null);
            result(Integer.parseInt(s[0]), Activity.RESULT_CANCELED, new Intent());
            // For example, Kakao gives KakaoAndroidGLSocialLib.nativeKakao, which is followed by
            // Complete() or DidNotComplete(...).
            String name = s[1] + "AndroidGLSocialLib.native" + s[1];
            expected.addAll(Arrays.asList(name + "Complete()", name + "DidNotComplete(User Canceled!)"));
        }
        assertEquals(expected, newCalls());
    }

    @Test
    public void resumeStartsGameCircleAndPauseReleasesIt() {
        // The stub client reports itself not ready with this status, so the resume logs
        // onServiceNotReady.
        AmazonGamesClient.notReadyStatus = AmazonGamesStatus.SERVICE_NOT_OPTED_IN;
        game.pause().resume();
        assertEquals(EnumSet.of(AmazonGamesFeature.Achievements, AmazonGamesFeature.Leaderboards),
            AmazonGamesClient.requestedFeatures);
        assertTrue(ShadowLog.getLogsForTag("GLSocialLib").stream().anyMatch(
            l -> l.msg.equals("AmazonGamesCallback::onServiceNotReady = SERVICE_NOT_OPTED_IN")));

        // A null status lets the client become ready, with its JNI side initialised.
        AmazonGamesClient.notReadyStatus = null;
        game.pause().resume();
        AmazonGamesClient client = AmazonGamesClient.client;
        assertTrue(client.jniInitialized);
        game.pause();
        // Pausing releases the client and clears the static reference. The final resume leaves the
        // shared game resumed for other tests.
        assertNull(AmazonGamesClient.client);
        game.resume();
    }
}
