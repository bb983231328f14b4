// Stand-in for the PowerA controller SDK and the controller service that a PowerA pad connects
// through (a device, not here). An app connects with a listener and tells the service when it is
// resumed or paused; the pad's side (pairPad, press, release, move) is played by a test. Input
// reaches the listener only while a pad is paired and the connected app is resumed.
package com.powera.controller;

import android.content.Context;

public final class Controller {
    /** What the service delivers; key codes are Android's, stick values run from -1 to 1. */
    public interface Listener {
        void onKeyEvent(String padId, int keyCode, boolean pressed);

        void onMotionEvent(String padId, float leftX, float leftY, float rightX, float rightY);
    }

    private static Controller connected = null;
    private static String padId = null;

    private final Listener listener;
    private boolean resumed = false;

    private Controller(Listener listener) {
        this.listener = listener;
    }

    public static Controller connect(Context context, Listener listener) {
        connected = new Controller(listener);
        return connected;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void disconnect() {
        if (connected == this) {
            connected = null;
        }
    }

    /** The pad: pairs it under an id, or unpairs it with null. */
    public static void pairPad(String id) {
        padId = id;
    }

    /** The pad: presses a button. */
    public static void press(int keyCode) {
        Listener target = receiver();
        if (target != null) {
            target.onKeyEvent(padId, keyCode, true);
        }
    }

    /** The pad: releases a button. */
    public static void release(int keyCode) {
        Listener target = receiver();
        if (target != null) {
            target.onKeyEvent(padId, keyCode, false);
        }
    }

    /** The pad: moves its sticks. */
    public static void move(float leftX, float leftY, float rightX, float rightY) {
        Listener target = receiver();
        if (target != null) {
            target.onMotionEvent(padId, leftX, leftY, rightX, rightY);
        }
    }

    private static Listener receiver() {
        return padId != null && connected != null && connected.resumed ? connected.listener : null;
    }
}
