// The start: launches the game on Robolectric, which stands in for the device. Run it with the
// README's start command; it prints what the engine stand-in received and whether the licence
// dialog shows.
package stubs.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.Signature;

import com.solsatra.android.AMAZ.GloftASAS.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import stubs.engine.Engine;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    /** The certificate that the game is signed with here, as a device's installer keeps it. */
    public static final Signature APP_CERTIFICATE = new Signature("0a01");

    /**
     * Does the device's part of a launch: the game is installed signed with APP_CERTIFICATE;
     * GameActivity is created, started and resumed; the activity that it starts for a result
     * (the first-launch installer) is run and its result handed back; GameActivity is then paused
     * and resumed again.
     */
    public static ActivityController<GameActivity> launchGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
            new Signature[] {APP_CERTIFICATE};
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        ShadowActivity shadow = shadowOf(game.get());
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request != null) {
            Class<? extends Activity> type =
                Class.forName(request.intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity started = Robolectric.buildActivity(type, request.intent).setup().get();
            shadow.receiveResult(request.intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        }
        if (!game.get().isFinishing()) {
            game.pause().resume();
        }
        return game;
    }

    @Test
    public void start() throws Exception {
        launchGame();
        System.out.println("Engine calls:");
        for (String call : Engine.calls) {
            System.out.println("  " + call);
        }
        Field resourcePath = Class.forName("com.solsatra.glf.GL2JNILib").getDeclaredField("resourcePath");
        resourcePath.setAccessible(true);
        System.out.println("Resource path: " + resourcePath.get(null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Licence dialog showing: " + (dialog != null && dialog.isShowing()));
    }
}
