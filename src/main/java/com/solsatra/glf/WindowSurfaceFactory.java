/*
 * Creates and destroys the window surface and mirrors it in two places: view.eglSurface and slot 0
 * of the view's surface array. That array exists only between ContextFactory's createContext and
 * destroyContext.
 */
package com.solsatra.glf;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/** Makes the view's window surface, which setCurrentContext uses with the main context. */
class WindowSurfaceFactory implements GLSurfaceView.EGLWindowSurfaceFactory {
    private final GL2JNIView view;

    WindowSurfaceFactory(GL2JNIView view) {
        this.view = view;
    }

    @Override
    public EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object nativeWindow) {
        view.eglSurface = egl.eglCreateWindowSurface(display, config, nativeWindow, null);
        // Before createContext or after destroyContext the array is null, so only the plain field
        // is updated.
        if (view.eglSurfaces != null) {
            view.eglSurfaces[0] = view.eglSurface;
        }
        return view.eglSurface;
    }

    @Override
    public void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface) {
        egl.eglDestroySurface(display, surface);
        // Cleared so that neither eglSurface nor slot 0 keeps pointing at a destroyed surface.
        view.eglSurface = null;
        if (view.eglSurfaces != null) {
            view.eglSurfaces[0] = null;
        }
    }
}
