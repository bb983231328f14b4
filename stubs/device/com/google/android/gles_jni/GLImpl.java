// Stand-in for Android's GL binding to the device's GL library, which this JVM cannot load.
// EGL10's EGL_NO_CONTEXT constant (an EGLContextImpl) makes one of these; the real class's native
// class-init fails here. It makes no GL calls.
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

/**
 * Only the GL marker interface; Android's class implements GL10 and GL11.
 */
public class GLImpl implements GL {
}
