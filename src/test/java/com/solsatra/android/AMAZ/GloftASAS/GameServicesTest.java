/*
 * Checks the state that GameActivity's start and resume leave in billing, push registration,
 * tracking, game options and analytics, and how pause and stop change it. get() reads each
 * service's private static fields directly.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import static org.junit.Assert.*;

import com.solsatra.android.AMAZ.GloftASAS.GLUtils.Tracking;
import com.solsatra.android.AMAZ.GloftASAS.PushNotification.SimplifiedAndroidUtils;
import com.solsatra.android.AMAZ.GloftASAS.iab.InAppBilling;
import com.solsatra.gameoptions.GameOptions;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.analytics.Analytics;
import stubs.messaging.Messaging;
import stubs.start.Launch;

@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {
    /**
     * Reads a static field by name, private fields included; the null receiver means only static
     * fields can be read this way.
     */
    static Object get(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    @Test
    public void servicesFollowStartResumePauseAndStop() throws Exception {
        ActivityController<GameActivity> controller = Launch.launchGame();
        GameActivity game = controller.get();
        assertSame(game, SendInfo.context);
        assertEquals(true, get(InAppBilling.class, "connected"));
        assertEquals(Collections.emptyList(), get(InAppBilling.class, "owned"));
        assertEquals(Messaging.register(game), get(SimplifiedAndroidUtils.class, "registrationId"));
        // Tracking's recorded values after one launch; flag changes from 17 to 1 once the activity
        // stops.
        assertEquals(Collections.singletonMap(2, 1), get(Tracking.class, "launches"));
        assertEquals(17, get(Tracking.class, "flag"));
        assertSame(game, get(GameOptions.class, "activity"));
        assertEquals(false, get(GameOptions.class, "paused"));

        // Pausing only sets GameOptions' paused flag and adds no analytics report, as the exact
        // list at the end shows.
        controller.pause();
        assertEquals(true, get(GameOptions.class, "paused"));
        controller.stop();
        assertEquals(1, get(Tracking.class, "flag"));
        // Analytics sees the start, then setUp with the package name, then the stop, in exactly
        // this order and nothing more.
        assertEquals(Arrays.asList("start GameActivity", "setUp " + game.getPackageName(), "stop GameActivity"),
            Analytics.reports);
    }
}
