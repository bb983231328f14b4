/*
 * Tests GameActivity's first-launch path through GameInstaller. Before each test, the static flags
 * are reset so that a launch goes through installation again, and the engine call log is emptied.
 * One test lets the installer create the SD folder and checks that GL2JNILib is initialised with
 * that folder as its path. The other blocks the folder with a plain file and checks that the game
 * finishes without starting the engine.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;

import com.solsatra.android.AMAZ.GloftASAS.GLUtils.SUtils;
import com.solsatra.android.AMAZ.GloftASAS.installer.GameInstaller;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.engine.Engine;
import stubs.start.Launch;

@RunWith(RobolectricTestRunner.class)
public class GameActivityLaunchTest {
    @Before
    public void firstLaunch() throws Exception {
        // Both flags are static and survive from earlier tests. gameInstallPending is private and
        // so is set by reflection, with a null receiver because it is static.
        GameInstaller.sbStarted = false;
        Field pending = GameActivity.class.getDeclaredField("gameInstallPending");
        pending.setAccessible(true);
        pending.set(null, true);
        Engine.calls.clear();
    }

    @Test
    public void installerFolderBecomesTheEnginesResourcePath() throws Exception {
        GameActivity game = Launch.launchGame().get();

        String folder = SUtils.getSDFolder();
        assertTrue(new File(folder).isDirectory());
        assertTrue(Engine.calls.contains("GL2JNILib.init()"));
        // The folder must be the first argument to setPaths. On failure, the recorded calls become
        // the assertion message.
        assertTrue(Engine.calls.toString(), Engine.calls.stream().anyMatch(c -> c.startsWith("GL2JNILib.setPaths(" + folder + ", ")));
        assertFalse(game.isFinishing());
    }

    @Test
    public void installerThatCannotMakeTheFolderClosesTheGame() throws Exception {
        // A regular file at the folder's path leaves the installer unable to create a directory
        // there.
        File blocked = new File(Environment.getExternalStorageDirectory(), "solsatra/games/GloftASAS");
        blocked.getParentFile().mkdirs();
        assertTrue(blocked.createNewFile());
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();

        // The game asks for the installer with request code 100. Robolectric does not pass results
        // back on its own, so the test runs the installer and then hands its result code to the
        // game by hand.
        ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        assertEquals(GameInstaller.class.getName(), request.intent.getComponent().getClassName());
        Activity installer = Robolectric.buildActivity(GameInstaller.class, request.intent).setup().get();
        // Any result code other than 1 is what the game receives here, and it reacts by finishing
        // without calling GL2JNILib.init.
        assertTrue(shadowOf(installer).getResultCode() != 1);
        shadowOf(game).receiveResult(request.intent, shadowOf(installer).getResultCode(), null);

        assertTrue(game.isFinishing());
        assertFalse(Engine.calls.contains("GL2JNILib.init()"));
    }
}
