// Stand-in for Android's EGL binding to the device's EGL library, which this JVM cannot load.
// javax.microedition.khronos.egl lies outside Robolectric's sandbox, so EGLContext and EGL10 build
// their static instances (EGLContext.getEGL(), EGL10.EGL_NO_CONTEXT...) from the plain class path,
// where the real class's native class-init fails. This one makes no EGL calls; a test hands its
// own EGL10 double to the code it drives.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL;

/**
 * Implements only the EGL marker interface, without the EGL10 methods that Android's class
 * provides.
 */
public class EGLImpl implements EGL {
}
