/*
 * Key events that pass the source check go to sendKeyEvent with the device's descriptor. Motion
 * events that pass a joystick-and-move check have each stick scaled by GL2JNIActivity.ProcessAxis
 * and then sent. The static paused flag, set and cleared by Pause and ResumeControllerListener,
 * governs both paths. The Handle methods return whether the event came from a controller, so
 * callers can stop handling it there.
 */
package com.solsatra.android.AMAZ.GloftASAS.GLUtils.controller;

import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.solsatra.glf.GL2JNIActivity;
import com.solsatra.glf.GL2JNILib;

/**
 * Passes a standard (HID) gamepad's keys and sticks to the engine. Each device is named by its
 * descriptor, which stays the same across reconnects. A release is sent with the key negated, so
 * the engine tells it from a press. While the listener is paused, or for a key whose device is gone,
 * controller input is still taken but nothing is sent.
 */
public class StandardHIDController {
    private static boolean paused = false;

    public static boolean HandleInputEventPressed(KeyEvent event) {
        return handleKey(event, true);
    }

    public static boolean HandleInputEventReleased(KeyEvent event) {
        return handleKey(event, false);
    }

    private static boolean handleKey(KeyEvent event, boolean pressed) {
        int source = event.getSource();
        // Either the gamepad or the joystick source is enough. Each source constant also carries a
        // class bit, so the masked value must equal the whole constant.
        if ((source & InputDevice.SOURCE_GAMEPAD) != InputDevice.SOURCE_GAMEPAD
                && (source & InputDevice.SOURCE_JOYSTICK) != InputDevice.SOURCE_JOYSTICK) {
            return false;
        }
        if (!paused && event.getDevice() != null) {
            // repeat is true for the auto-repeats after the first press, when getRepeatCount
            // exceeds 0.
            sendKeyEvent(event.getDevice().getDescriptor(), event.getKeyCode(), pressed, event.getRepeatCount() > 0);
        }
        return true;
    }

    /** Left stick on AXIS_X/AXIS_Y, right stick on AXIS_Z/AXIS_RZ; a stick the device lacks is skipped. */
    public static boolean HandleMotionEvent(MotionEvent event) {
        if ((event.getSource() & InputDevice.SOURCE_JOYSTICK) != InputDevice.SOURCE_JOYSTICK
                || event.getAction() != MotionEvent.ACTION_MOVE) {
            return false;
        }
        if (!paused) {
            handleStick(event, MotionEvent.AXIS_X, MotionEvent.AXIS_Y);
            handleStick(event, MotionEvent.AXIS_Z, MotionEvent.AXIS_RZ);
        }
        return true;
    }

    private static void handleStick(MotionEvent event, int xAxis, int yAxis) {
        InputDevice device = event.getDevice();
        // The ranges are looked up for this event's source, so axes that the same device reports
        // under another source do not count.
        InputDevice.MotionRange xRange = device.getMotionRange(xAxis, event.getSource());
        InputDevice.MotionRange yRange = device.getMotionRange(yAxis, event.getSource());
        if (xRange != null && yRange != null) {
            sendStickEvent(device.getDescriptor(), xAxis,
                GL2JNIActivity.ProcessAxis(xRange, event.getAxisValue(xAxis)),
                GL2JNIActivity.ProcessAxis(yRange, event.getAxisValue(yAxis)));
        }
    }

    /** The engine call for a controller key; POWERA uses it too. */
    public static void sendKeyEvent(String deviceId, int keyCode, boolean pressed, boolean repeat) {
        // The key's name goes with its code. For example, KEYCODE_BUTTON_A (96) sends 96 when
        // pressed and -96 when released.
        GL2JNILib.GamepadKeyEvent(deviceId, KeyEvent.keyCodeToString(keyCode), pressed ? keyCode : -keyCode, repeat);
    }

    /** The engine call for a stick, named by its horizontal axis; POWERA uses it too. */
    public static void sendStickEvent(String deviceId, int xAxis, float x, float y) {
        // Both the axis's name and its constant go to the engine; the AXIS_Z/AXIS_RZ stick is
        // named after AXIS_Z.
        GL2JNILib.AnalogicStickEvent(deviceId, MotionEvent.axisToString(xAxis), xAxis, x, y);
    }

    public static void PauseControllerListener() {
        paused = true;
    }

    public static void ResumeControllerListener() {
        paused = false;
    }
}
