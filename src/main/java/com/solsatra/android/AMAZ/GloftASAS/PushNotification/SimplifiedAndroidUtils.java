/*
 * Init registers with the messaging service for the given context and stores the id it gets back
 * in a static field, replacing any earlier one.
 */
package com.solsatra.android.AMAZ.GloftASAS.PushNotification;

import android.content.Context;

import stubs.messaging.Messaging;

/** Registers the game for push notifications and keeps the registration id it is given. */
public class SimplifiedAndroidUtils {
    private static String registrationId = null;

    public static void Init(Context context) {
        registrationId = Messaging.register(context);
    }
}
