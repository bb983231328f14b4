/*
 * Feeds touch, key and gamepad input into the launched GL2JNIActivity and checks which engine
 * calls the Engine stub records, in order. The game is launched once in landscape and shared by
 * every test, so a pause or resume in one test carries over to later ones. A fake gamepad (id 7,
 * descriptor pad7, four axes from -2 to 2 with a flat of 0.2) is attached to events through their
 * shadows. Engine.calls is cleared before each test.
 */
package com.solsatra.glf;

import static android.view.KeyEvent.*;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.powera.controller.Controller;
import com.solsatra.android.AMAZ.GloftASAS.GameActivity;

import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.InputDeviceBuilder;

import stubs.engine.Engine;
import stubs.start.Launch;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class InputTest {
    static ActivityController<GameActivity> game;
    /**
     * Gamepad and joystick together, so both the events and the device's motion ranges carry both
     * sources.
     */
    static final int PAD = InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK;
    static InputDevice pad;
    GL2JNIActivity a;

    @Before
    public void setUp() throws Exception {
        if (game == null) {
            game = Launch.launchGame();
            InputDeviceBuilder b = InputDeviceBuilder.newBuilder().setId(7).setDescriptor("pad7").setSources(PAD);
            // Range -2 to 2 with a flat of 0.2; these bounds set the dead zone and scaling seen in
            // the stick test.
            for (int axis : new int[] {AXIS_X, AXIS_Y, AXIS_Z, AXIS_RZ}) b.addMotionRange(axis, PAD, -2, 2, 0.2f, 0, 0);
            pad = b.build();
        }
        a = game.get();
        Engine.calls.clear();
    }

    static KeyEvent key(boolean up, int code, int repeat, int source) {
        // Device id 7 inside the event does not by itself resolve to pad, so for PAD events the
        // shadow device is set to make getDevice() return it.
        KeyEvent e = new KeyEvent(0, 0, up ? KeyEvent.ACTION_UP : KeyEvent.ACTION_DOWN, code, repeat, 0, 7, 0, 0, source);
        if (source == PAD) shadowOf(e).setDevice(pad);
        return e;
    }

    void padKeys() {
        // Button A down, then a repeated down (repeat count 1), then up.
        a.onKeyDown(KEYCODE_BUTTON_A, key(false, KEYCODE_BUTTON_A, 0, PAD));
        a.onKeyDown(KEYCODE_BUTTON_A, key(false, KEYCODE_BUTTON_A, 1, PAD));
        a.onKeyUp(KEYCODE_BUTTON_A, key(true, KEYCODE_BUTTON_A, 0, PAD));
    }

    void stick(float x, float y, float z, float rz) {
        PointerCoords c = new PointerCoords();
        c.setAxisValue(AXIS_X, x);
        c.setAxisValue(AXIS_Y, y);
        c.setAxisValue(AXIS_Z, z);
        c.setAxisValue(AXIS_RZ, rz);
        // One pointer with id 0 on device 7, from source PAD; the shadow device is set just as for
        // keys.
        MotionEvent e = MotionEvent.obtain(0, 0, ACTION_MOVE, 1, new int[] {0}, new PointerCoords[] {c}, 0, 1, 1, 7, 0, PAD, 0);
        shadowOf(e).setDevice(pad);
        a.onGenericMotionEvent(e);
    }

    @Test
    public void touchesReachEngineAsPointerIdThenScaledPosition() {
        // A scale of 0.5 halves positions, so 800,600 becomes 400,300.
        GL2JNILib.sSetFixedSize(0.5f);
        a.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 800, 600, 0));
        PointerCoords p0 = new PointerCoords(), p1 = new PointerCoords();
        p0.x = 800; p0.y = 600; p1.x = 200; p1.y = 100;
        // The second pointer (index 1, id 5) goes down. The engine receives its id 5, not its
        // index, at 100,50.
        a.onTouchEvent(MotionEvent.obtain(0, 0, ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 2,
            new int[] {0, 5}, new PointerCoords[] {p0, p1}, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
        assertEquals(List.of("GL2JNILib.touchEvent(1, 0, 400, 300)", "GL2JNILib.touchEvent(1, 5, 100, 50)"), Engine.calls);
    }

    @Test
    public void landscapeAtRotation0IsLandscape() {
        // With the land qualifier and rotation 0, the orientation is plain landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, GL2JNIActivity.getScreenOrientation());
    }

    @Test
    public void padKeysGoAsGamepadKeysKeyboardAndBackAsKeys() {
        String A = "GL2JNILib.GamepadKeyEvent(pad7, " + keyCodeToString(KEYCODE_BUTTON_A) + ", ";
        padKeys();
        a.onKeyDown(KEYCODE_A, key(false, KEYCODE_A, 0, InputDevice.SOURCE_KEYBOARD));
        a.onKeyUp(KEYCODE_A, key(true, KEYCODE_A, 0, InputDevice.SOURCE_KEYBOARD));
        a.onKeyDown(KEYCODE_BACK, key(false, KEYCODE_BACK, 0, PAD));
        // Pad buttons carry the descriptor and key name; the repeat shows as true and the release
        // as the negated code (96, then -96). Keyboard A (29), and even Back from the pad (4), go
        // through OnKeyDown and OnKeyUp instead.
        assertEquals(List.of(A + "96, false)",
            A + "96, true)",
            A + "-96, false)",
            "GL2JNILib.OnKeyDown(29)", "GL2JNILib.OnKeyUp(29)", "GL2JNILib.OnKeyDown(4)"), Engine.calls);
    }

    @Test
    public void keyFromPadThatIsGoneSendsNothing() {
        // Device id 99 matches no device, so getDevice() is null, and neither the press nor its
        // release reaches the engine.
        KeyEvent gone = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KEYCODE_BUTTON_A, 0, 0, 99, 0, 0, PAD);
        assertNull(gone.getDevice());
        a.onKeyDown(KEYCODE_BUTTON_A, gone);
        a.onKeyUp(KEYCODE_BUTTON_A, KeyEvent.changeAction(gone, KeyEvent.ACTION_UP));
        assertEquals(List.of(), Engine.calls);
    }

    @Test
    public void stickInsideDeadZoneSendsZeroOutsideScaled() {
        // x 0.1 lies inside the 0.2 flat and gives 0.0, while y -1 is divided by the range maximum
        // 2 and gives -0.5. z 2 gives 1.0, and rz -0.2, at the flat, gives 0.0. The X/Y stick
        // reports button 0 and the Z/RZ stick reports 11.
        stick(0.1f, -1, 2, -0.2f);
        assertEquals(List.of("GL2JNILib.AnalogicStickEvent(pad7, AXIS_X, 0, 0.0, -0.5)",
            "GL2JNILib.AnalogicStickEvent(pad7, AXIS_Z, 11, 1.0, 0.0)"), Engine.calls);
    }

    @Test
    public void pausedSendsNothingResumedIsImmersiveAndTakesPowerA() {
        // Events sent through Controller reach the engine under the id powerA, as the assertions
        // below show.
        Controller.pairPad("powerA");
        View decor = a.getWindow().getDecorView();
        game.pause();
        // Drops what pausing itself recorded, so the check below sees only the input sent while
        // paused.
        Engine.calls.clear();
        padKeys();
        stick(1, 1, 1, 1);
        Controller.press(KEYCODE_BUTTON_X);
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        // While paused, nothing reaches the engine and the cleared system-UI flags stay cleared.
        assertEquals(List.of(), Engine.calls);
        assertEquals(0, decor.getSystemUiVisibility());
        game.resume();
        int immersive = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        assertEquals(immersive, decor.getSystemUiVisibility() & immersive);
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        // Once resumed, clearing the flags makes the activity set immersive mode again.
        assertEquals(immersive, decor.getSystemUiVisibility() & immersive);
        // Drops the calls made by resuming.
        Engine.calls.clear();
        String X = "GL2JNILib.GamepadKeyEvent(powerA, " + keyCodeToString(KEYCODE_BUTTON_X) + ", ";
        Controller.press(KEYCODE_BUTTON_X);
        Controller.release(KEYCODE_BUTTON_X);
        Controller.move(0.5f, 0, 0, -1);
        // PowerA buttons map like pad keys (99, then -99), but its stick values pass unscaled, so
        // 0.5 stays 0.5.
        assertEquals(List.of(X + "99, false)",
            X + "-99, false)",
            "GL2JNILib.AnalogicStickEvent(powerA, AXIS_X, 0, 0.5, 0.0)",
            "GL2JNILib.AnalogicStickEvent(powerA, AXIS_Z, 11, 0.0, -1.0)"), Engine.calls);
    }
}
