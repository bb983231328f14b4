/*
 * GLSurfaceView calls createContext and destroyContext, and the factory writes the contexts and
 * surfaces it makes into arrays on the view. Index 0 pairs the main context with the window
 * surface, and each later index pairs a shared context with its own pbuffer. WindowSurfaceFactory
 * keeps slot 0 up to date when the window surface changes.
 */
package com.solsatra.glf;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Makes the view's main ES 2 context, then getNumExtraContext() more that share it, each with a
 * small pbuffer surface, and fills the view's egl fields that setCurrentContext reads.
 */
class ContextFactory implements GLSurfaceView.EGLContextFactory {
    private final GL2JNIView view;

    ContextFactory(GL2JNIView view) {
        this.view = view;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        // Asks for an ES 2 context; the attribute list has to end with EGL_NONE.
        int[] attribs = { GL2JNIView.eglContextClientVersion, 2, EGL10.EGL_NONE };
        EGLContext main = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attribs);
        // For example, two extra contexts give arrays of length 3: the main one plus two shared
        // ones.
        int count = 1 + GL2JNILib.getNumExtraContext();
        view.egl = egl;
        view.eglDisplay = display;
        view.eglContexts = new EGLContext[count];
        view.eglSurfaces = new EGLSurface[count];
        view.eglContexts[0] = main;
        // Copies whatever window surface the view holds right now; WindowSurfaceFactory overwrites
        // slot 0 when it makes a new one.
        view.eglSurfaces[0] = view.eglSurface;
        for (int i = 1; i < count; i++) {
            // Passing main as the share context lets objects such as textures made in any of these
            // contexts be used in the others.
            view.eglContexts[i] = egl.eglCreateContext(display, config, main, attribs);
            view.eglSurfaces[i] = egl.eglCreatePbufferSurface(display, config, GL2JNIView.eglPbufferAttribs);
        }
        GL2JNIView.checkEglError("createContext", egl);
        return main;
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        // Cleared before anything is destroyed.
        GL2JNIView.eglReady = false;
        if (view.eglContexts != null) {
            // Starts at 1 because slot 0's window surface belongs to WindowSurfaceFactory, and the
            // main context is destroyed separately below.
            for (int i = 1; i < view.eglContexts.length; i++) {
                egl.eglDestroySurface(display, view.eglSurfaces[i]);
                egl.eglDestroyContext(display, view.eglContexts[i]);
            }
        }
        egl.eglDestroyContext(display, context);
        view.eglContexts = null;
        view.eglSurfaces = null;
    }
}
