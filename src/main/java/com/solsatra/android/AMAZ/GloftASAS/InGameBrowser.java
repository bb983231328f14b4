/*
 * Three static strings, each starting empty, hold one anonymous id apiece until something assigns
 * them.
 */
package com.solsatra.android.AMAZ.GloftASAS;

/** Holds the anonymous ids that the engine sets through GL2JNIActivity.setAnonymousID. */
public class InGameBrowser {
    public static String anonymousIdTypeA = "";
    public static String anonymousIdTypeB = "";
    public static String anonymousIdTypeC = "";
}
