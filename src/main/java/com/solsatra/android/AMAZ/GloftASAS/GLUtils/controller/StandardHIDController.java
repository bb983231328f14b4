package com.solsatra.android.AMAZ.GloftASAS.GLUtils.controller;

import android.view.KeyEvent;
import android.view.MotionEvent;

/** Passes a standard (HID) gamepad's keys and sticks to the engine. */
public class StandardHIDController {
    public static boolean HandleInputEventPressed(KeyEvent event) {
        return false;
    }

    public static boolean HandleInputEventReleased(KeyEvent event) {
        return false;
    }

    public static boolean HandleMotionEvent(MotionEvent event) {
        return false;
    }

    public static void PauseControllerListener() {
    }

    public static void ResumeControllerListener() {
    }
}
