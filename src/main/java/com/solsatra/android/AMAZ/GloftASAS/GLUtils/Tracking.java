/*
 * Static in-memory state: a flag that setFlag overwrites, and launch counts per type that reset
 * when the process ends.
 */
package com.solsatra.android.AMAZ.GloftASAS.GLUtils;

import java.util.HashMap;
import java.util.Map;

/** Keeps the game's current tracking flag and counts its launches by type; it sends nothing. */
public class Tracking {
    private static int flag = 0;
    private static final Map<Integer, Integer> launches = new HashMap<Integer, Integer>();

    public static void setFlag(int value) {
        flag = value;
    }

    public static void onLaunchGame(int type) {
        Integer count = launches.get(type);
        // A type seen for the first time starts at 1.
        launches.put(type, count == null ? 1 : count + 1);
    }
}
