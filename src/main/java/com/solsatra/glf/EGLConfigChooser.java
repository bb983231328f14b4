package com.solsatra.glf;

/** Android's EGL config chooser under this package's name. */
public interface EGLConfigChooser extends android.opengl.GLSurfaceView.EGLConfigChooser {
}
