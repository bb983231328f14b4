/*
 * Robolectric tests of the social library as the engine sees it. Each call runs on a separate
 * thread through engine, the library's answers are read from the recorded engine calls through
 * last, and activities it starts for a result are checked and answered through answer. launch
 * presets the client classes with a signed-in player, a Plus person with a different id, and two
 * friends. Each test can then switch sign-in on or off by changing GamesClient.sPlayer or the
 * connection error.
 */
package com.solsatra.GLSocialLib.GameAPI;

import static com.solsatra.GLSocialLib.GameAPI.GameAPIAndroidGLSocialLib.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.PlusShare;
import com.google.android.gms.plus.model.people.Person;
import com.solsatra.android.AMAZ.GloftASAS.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.engine.Engine;
import stubs.start.Launch;

@RunWith(RobolectricTestRunner.class)
public class GameAPIAndroidGLSocialLibTest {
    /**
     * P is the prefix every library callback shares, and DONE is the plain success callback; data
     * and failed build the other two forms.
     */
    static final String P = "GameAPIAndroidGLSocialLib.nativeGameAPI", DONE = P + "Complete()";
    /**
     * Id 108, name Ann and me.png are what GetPlayerID, GetPlayerName and GetPlayerAvatar must
     * return once signed in.
     */
    static final Player PLAYER = new Player("108", "Ann", Uri.parse("me.png"));
    ActivityController<GameActivity> controller;
    Activity game;

    /**
     * For example data("7,9") gives P followed by CompleteWithData(7,9, false).
     */
    static String data(String data) {
        return P + "CompleteWithData(" + data + ", false)";
    }

    static String failed(String error) {
        return P + "DidNotComplete(" + error + ")";
    }

    /** Runs a call as the engine does, from its own thread, then lets the UI thread run. */
    static void engine(Runnable call) throws Exception {
        // Cleared first so that last sees only what this call produced, never a callback left from
        // an earlier step.
        Engine.calls.clear();
        Thread thread = new Thread(call);
        thread.start();
        // The join is capped at 5 s so that a call which never returns cannot hang the test.
        thread.join(5000);
        // Runs everything the call posted to the main looper, such as starting activities, before
        // the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The library's newest native callback, once its thread has sent what it had. */
    static String last() throws Exception {
        CountDownLatch sent = new CountDownLatch(1);
        // The library's thread handles posts in order, so by the time this one runs, every
        // callback queued before it has been sent.
        GameAPIAndroidGLSocialLibThread.m_handler.post(sent::countDown);
        assertTrue(sent.await(5, TimeUnit.SECONDS));
        List<String> calls = new ArrayList<>(Engine.calls);
        // Keeps only library callbacks; when none are left, calls.get fails with an index error.
        calls.removeIf(call -> !call.startsWith(P));
        return calls.get(calls.size() - 1);
    }

    /** Checks the activity started for request, and hands it back result. */
    Intent answer(int request, int result) {
        // Takes the oldest activity started for a result that has not been taken yet, so each
        // answer uses up one of them.
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(request, started.requestCode);
        // Delivers the result to the activity as onActivityResult with no data intent.
        shadowOf(game).receiveResult(started.intent, result, null);
        return started.intent;
    }

    @Before
    public void launch() throws Exception {
        // Static library state survives between tests in one JVM, so it is reset before each
        // launch.
        mHelper = null;
        sIsConnectingOnResume = sCallLoginOnResume = false;
        GamesClient.sPlayer = PLAYER;
        PlusClient.sPerson = new Person("p108", "Ann", 1, "me.png"); // the Plus id is not the Games one
        PlusClient.sPeople = Arrays.asList(new Person("7", "Bo", 0, "bo.png"), new Person("9", "Cy", 2, null));
        // SUCCESS lets connecting succeed unless a test sets an error.
        GamesClient.sConnectError = ConnectionResult.SUCCESS;
        controller = Launch.launchGame();
        game = controller.get();
        // A package with this name counts as the installed Play services; deleting it later makes
        // the library send the player to the store instead.
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        shadowOf(game.getPackageManager()).installPackage(services);
        // Both clients are requested in one bitmask before initialising, on the engine's thread
        // like every other call.
        engine(() -> {
            SetRequestedClients(CLIENT_GAMES | CLIENT_PLUS);
            InitGameAPI(true, true, false);
        });
    }

    @Test
    public void connectSignsInAndWithoutAccountFails() throws Exception {
        // A signed-in connect answers DONE and yields a token; disconnecting answers DONE and
        // removes the token.
        engine(GameAPIAndroidGLSocialLib::ConnectToService);
        assertEquals(DONE, last());
        assertNotNull(GetAccessToken());
        engine(GameAPIAndroidGLSocialLib::DisconnectFromService);
        assertEquals(DONE, last());
        assertNull(GetAccessToken());

        // With no player, connecting needs a resolution: the FAILED_SIGN_IN activity starts, and
        // cancelling it fails the connect.
        GamesClient.sPlayer = null;
        engine(GameAPIAndroidGLSocialLib::ConnectToService);
        answer(FAILED_SIGN_IN, Activity.RESULT_CANCELED);
        assertEquals(failed("Sign In Failed!"), last());
        assertFalse(IsLoggedIn());

        engine(GameAPIAndroidGLSocialLib::ConnectToService);
        GamesClient.sPlayer = PLAYER; // the account chosen in the resolution
        // Answering OK retries the connection, which now finds a player and completes.
        answer(FAILED_SIGN_IN, Activity.RESULT_OK);
        assertEquals(DONE, last());
        assertTrue(IsLoggedIn());
    }

    @Test
    public void resumeSignsInQuietlyAndTheNextResumeReports() throws Exception {
        // With no player, a resume starts the sign-in resolution on its own.
        GamesClient.sPlayer = null;
        controller.pause().resume();
        answer(FAILED_SIGN_IN, Activity.RESULT_CANCELED);
        // The cancelled sign-in produces no callback yet; the failure is held and sent only on the
        // next resume.
        Engine.calls.clear();
        controller.pause().resume();
        assertEquals(failed("Sign In Failed!"), last());
        controller.pause().resume(); // no new sign-in right after an error
        // Null means no activity was started for a result.
        assertNull(shadowOf(game).getNextStartedActivityForResult());

        GamesClient.sPlayer = PLAYER;
        Engine.calls.clear();
        // A successful sign-in on resume sets the logged-in state but sends nothing to the engine;
        // indexOf returning -1 shows no library callback was recorded.
        controller.pause().resume();
        assertTrue(IsLoggedIn());
        assertEquals(-1, String.join("", Engine.calls).indexOf(P));
        // The held DONE arrives with the following resume.
        controller.pause().resume();
        assertEquals(DONE, last());
    }

    @Test
    public void failureWithoutResolutionFailsAndMissingServicesOpenStore() throws Exception {
        // A network error has no resolution, so the connect fails at once without starting any
        // activity.
        GamesClient.sConnectError = ConnectionResult.NETWORK_ERROR;
        engine(GameAPIAndroidGLSocialLib::ConnectToService);
        assertEquals(failed("Sign In Failed!"), last());
        assertNull(shadowOf(game).getNextStartedActivityForResult());

        // Without the services package, connecting opens the store page for them through
        // OPEN_BROWSER instead of signing in.
        shadowOf(game.getPackageManager()).deletePackage("com.google.android.gms");
        engine(GameAPIAndroidGLSocialLib::ConnectToService);
        assertEquals(Uri.parse("market://details?id=com.google.android.gms"), answer(OPEN_BROWSER, 0).getData());
    }

    @Test
    public void playerValuesOnlyOnceSignedIn() throws Exception {
        // Before connecting, each getter fails with the same message; the avatar one also appends
        // exception details, so only its start is checked.
        engine(GameAPIAndroidGLSocialLib::GetPlayerID);
        assertEquals(failed("Not logged in!"), last());
        engine(GameAPIAndroidGLSocialLib::GetPlayerName);
        assertEquals(failed("Not logged in!"), last());
        engine(GameAPIAndroidGLSocialLib::GetPlayerAvatar);
        assertTrue(last().startsWith(P + "DidNotComplete(Not logged in! Exception"));

        engine(GameAPIAndroidGLSocialLib::ConnectToService);
        // Once connected, the values come from PLAYER.
        engine(GameAPIAndroidGLSocialLib::GetPlayerID);
        assertEquals(data("108"), last());
        engine(GameAPIAndroidGLSocialLib::GetPlayerName);
        assertEquals(data("Ann"), last());
        engine(GameAPIAndroidGLSocialLib::GetPlayerAvatar);
        assertEquals(data("me.png"), last());
    }

    @Test
    public void getFriendsListsPeopleAsJson() throws Exception {
        engine(GameAPIAndroidGLSocialLib::ConnectToService);
        engine(GameAPIAndroidGLSocialLib::GetFriends);
        // Friends come from PlusClient.sPeople in order, with gender as a number; Cy's null
        // picture leaves the picture key out entirely rather than writing null.
        assertEquals(data("[{\"id\":\"7\",\"name\":\"Bo\",\"gender\":0,\"picture\":\"bo.png\"},"
            + "{\"id\":\"9\",\"name\":\"Cy\",\"gender\":2}]"), last());
    }

    @Test
    public void achievementsAndScores() throws Exception {
        // Unlocking while signed out fails, with exception details appended after the message.
        engine(() -> UnlockAchievement("first"));
        assertTrue(last().startsWith(P + "DidNotComplete(Not logged in! Exception"));

        engine(GameAPIAndroidGLSocialLib::ConnectToService);
        engine(() -> UnlockAchievement("first"));
        assertEquals(DONE, last());
        // Increments add up: 3 and then 4 leave 7 steps recorded on the client.
        engine(() -> IncrementAchievement("ten", 3));
        engine(() -> IncrementAchievement("ten", 4));
        assertEquals(DONE, last());
        assertEquals(7, (int) GamesClient.sAchievementSteps.get("ten"));
        // The score 500 is stored under the board id.
        engine(() -> SubmitScore("board", 500));
        assertEquals(DONE, last());
        assertEquals(500L, (long) GamesClient.sScores.get("board"));

        // Closing the achievements screen with cancel and the leaderboard with OK both complete,
        // so the result code does not turn into a failure here.
        engine(GameAPIAndroidGLSocialLib::ShowAchievements);
        answer(REQUEST_ACHIEVEMENTS, Activity.RESULT_CANCELED);
        assertEquals(DONE, last());
        engine(() -> ShowLeadearboardWithId("board"));
        answer(REQUEST_LEADEARBOARD, Activity.RESULT_OK);
        assertEquals(DONE, last());
    }

    @Test
    public void postToWallCompletesOrIsCanceled() throws Exception {
        // Posting opens a share activity whose text is the message, and OK completes.
        engine(() -> PostToWall("Hi", "http://g.co", "Play", "deep"));
        assertEquals("Hi", answer(POST_ON_PAGE, Activity.RESULT_OK).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(DONE, last());
        // With an empty link the share still opens, and cancelling it gives User Canceled!.
        engine(() -> PostToWall("Hi", "", "Play", "deep"));
        answer(POST_ON_PAGE, Activity.RESULT_CANCELED);
        assertEquals(failed("User Canceled!"), last());
    }

    @Test
    public void gameRequestAnswersTheUids() throws Exception {
        // Ids and names are comma separated. The names become the share's recipient list, and
        // success answers with the ids string unchanged.
        engine(() -> sendGameRequestToFriends("7,9", "Join", "Bo,Cy"));
        Intent share = answer(POST_ON_PAGE, Activity.RESULT_OK);
        assertEquals(Arrays.asList("Bo", "Cy"), share.getStringArrayListExtra(PlusShare.EXTRA_RECIPIENT_NAMES));
        assertEquals(data("7,9"), last());
    }

    @Test
    public void plusOneButtonIsAddedAtMargins() throws Exception {
        engine(GameAPIAndroidGLSocialLib::ConnectToService);
        // After the url come two zeros and then 30 and 40, which end up as the left and top
        // margins.
        engine(() -> ShowPlusOneButton("http://g.co", 0, 0, 30, 40));
        ViewGroup button = mHelper.mPlusOneButton;
        // The button is added straight to sFrameLayout, not wrapped in another layout.
        assertSame(sFrameLayout, button.getParent());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) button.getLayoutParams();
        assertEquals(30, params.leftMargin);
        assertEquals(40, params.topMargin);

        // Clicking the button's first child starts the +1 activity, and its OK result produces
        // DidPlusOneButton.
        button.getChildAt(0).performClick();
        answer(PLUS_ONE_REQUEST_CODE, Activity.RESULT_OK);
        assertEquals(P + "DidPlusOneButton()", last());

        // The library nudges the button from a thread of its own for 14 s; it ends here, or it
        // would create a helper during the next test's launch.
        String nudger = GameAPIAndroidGLSocialLib.class.getName() + "$";
        // Joins every live thread that has a frame from one of the library's nested or anonymous
        // classes, which can wait out the whole 14 s.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (Arrays.stream(thread.getValue()).anyMatch(frame -> frame.getClassName().startsWith(nudger))) {
                thread.getKey().join();
            }
        }
    }
}
