/*
 * onCreate connects and keeps one static Controller whose listener forwards input. onResume and
 * onPause pass straight through to it, and onDestroy disconnects and drops it, so onCreate must
 * come before the other three.
 */
package com.solsatra.glf;

import android.app.Activity;
import android.view.MotionEvent;

import com.powera.controller.Controller;
import com.solsatra.android.AMAZ.GloftASAS.GLUtils.controller.StandardHIDController;

/**
 * Connects the PowerA controller for the activity's life and passes its input to the engine as
 * StandardHIDController does: buttons as gamepad keys, the left stick on AXIS_X and the right
 * stick on AXIS_Z. The service delivers input only between onResume and onPause.
 */
public class POWERA {
    private static Controller controller = null;

    public static void onCreate(Activity activity) {
        controller = Controller.connect(activity, new Controller.Listener() {
            @Override
            public void onKeyEvent(String padId, int keyCode, boolean pressed) {
                // The final argument is false for every PowerA key event.
                StandardHIDController.sendKeyEvent(padId, keyCode, pressed, false);
            }

            @Override
            public void onMotionEvent(String padId, float leftX, float leftY, float rightX, float rightY) {
                // Each motion event carries both sticks, so it becomes two stick events, one per
                // axis pair.
                StandardHIDController.sendStickEvent(padId, MotionEvent.AXIS_X, leftX, leftY);
                StandardHIDController.sendStickEvent(padId, MotionEvent.AXIS_Z, rightX, rightY);
            }
        });
    }

    public static void onResume() {
        controller.onResume();
    }

    public static void onPause() {
        controller.onPause();
    }

    public static void onDestroy() {
        controller.disconnect();
        // After this, a new onCreate is needed before the other calls.
        controller = null;
    }
}
