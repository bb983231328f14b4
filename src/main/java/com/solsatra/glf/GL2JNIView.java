/*
 * Sets up an OpenGL ES 2 surface with the custom config chooser and EGL factories, and caps render
 * resolution by shrinking the surface's fixed size. It relays pause, resume and focus changes to
 * native code. Its lifecycle flags are static, so the renderer and config chooser share them and
 * each new view resets them. Once the surface exists, setCurrentContext lets native code switch
 * among the contexts in eglContexts and eglSurfaces.
 */
package com.solsatra.glf;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Build;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class GL2JNIView extends GLSurfaceView {
    
    private static final boolean debug = false;
    
    private static String               logTag              = "GL2JNIView";
    static int eglCoverageBuffers               = 0x30E0;
    static int eglCoverageSamples               = 0x30E1;
    static int eglDepthEncoding                 = 0x30E2;
    static int eglDepthEncodingNonlinear        = 0x30E3;
    static int eglRenderableType                = 0x0004;
    
    static boolean                      translucent         = false;
    static boolean                      hasFocus            = false;
    static boolean                      paused              = false;
    static boolean                      eglReady            = false;
    public static boolean               readyToDraw         = true;
    public static boolean               warmedUp            = false;
    
    private static int viewWidth;
    private static int viewHeight;
    
    static int frameCounter = 0;
    public static float renderScale = 1.0f;
    
    static int eglContextClientVersion = 0x3098;
    /**
     * Attribute list for a 1 by 1 pixel surface, ended by EGL_NONE.
     */
    static int [] eglPbufferAttribs = {
        EGL10.EGL_WIDTH, 1,
        EGL10.EGL_HEIGHT, 1,
        EGL10.EGL_NONE
    };
    
    
    EGL10                               egl                 = null;
    EGLDisplay                          eglDisplay          = null;
    EGLSurface                          eglSurface          = null;
    EGLContext  [] eglContexts  = null;
    EGLSurface  [] eglSurfaces  = null;
    
    private static int eglErrorCount = 0;
    
    /**
     * Drains pending EGL errors and returns false if any were found. After more than 100 it
     * returns true without resetting the count, so the next call skips draining and only resets
     * it.
     */
    static boolean checkEglError(final String prompt, final EGL10 egl) {
        
        boolean result = true;

        if (eglErrorCount == 0) {
            while (egl.eglGetError() != EGL10.EGL_SUCCESS) {
                eglErrorCount++;
                result = false;
                if (eglErrorCount > 100) {
                    return true;
                }
            }
        }
        
        eglErrorCount = 0;
        return result;
    }
    
    @Override
    public final void onPause() {
        
        // The paused flag makes the native pause run once per pause, however often this is called.
        // The native call also waits for the activity's initialized flag.
        if (!paused) {
            paused = true;
            GL2JNIActivity.instance.applyKeepScreenOn(false);
            if (GL2JNIActivity.initialized) {
                GL2JNILib.onPause();
            }
        }

        super.onPause();
    }
    
    @Override
    public final void onResume() {
        
        super.onResume();
        // Resuming needs both a paused state and window focus. Without focus, native code stays
        // paused until focus arrives.
        if (paused && hasFocus) {
            paused = false;
            if (GL2JNIActivity.initialized) {
                GL2JNILib.onResume();
            }
            GL2JNIActivity.instance.applyKeepScreenOn(GL2JNIActivity.screenOn);
        }
    }
    
    
    
    public GL2JNIView( Context context, boolean translucent) {
        super(context);
        
        setFocusable(true);
        setFocusableInTouchMode(true);
        setEGLContextClientVersion(2);
        
        hasFocus        = true;
        // The view is set up opaque, and configureSurface is called with translucency off.
        GL2JNIView.translucent = false;
        paused          = false;
        eglReady        = false;
        readyToDraw     = true;
        warmedUp        = false;
        setPreserveEGLContextOnPause(true);
        configureSurface(false);
    }

    private void configureSurface(boolean translucent) {
        GL2JNIView.translucent = translucent;
        if (translucent) {
            getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }
        
        // GLSurfaceView rejects these setters after setRenderer, so they must come first.
        setEGLContextFactory(new ContextFactory(this));
        setEGLWindowSurfaceFactory(new WindowSurfaceFactory(this));
        setEGLConfigChooser(new GL2JNIView$ConfigChooser());
        
        viewWidth = GL2JNIActivity.instance.getScreenWidth();
        viewHeight = GL2JNIActivity.instance.getScreenHeight();
        float scale = 1.0f;
        // Example: a 2560-wide screen gets 1920/2560 = 0.75. When the manufacturer check below
        // matches, it replaces that with 1280/2560 = 0.5.
        if( viewWidth > 1920 ){
            /*Limit the render width to 1920*/
             scale = 1920.0f/viewWidth;
        }
        boolean isHuawei = Build.MANUFACTURER.indexOf("HUAWEI") != -1;
        if (isHuawei && viewWidth  > 1280) {
            scale = 1280.0f/viewWidth;
        }
        
        setRenderScale(scale);
        
        renderer = new GL2JNIView$Renderer();
        setRenderer(renderer);
    }
    
    private GL2JNIView$Renderer         renderer            = null;
    private GL2JNIView$Renderer getRenderer() {
        return renderer;
    }
    
    public final void setRenderScale( final float scale)
    {
        viewWidth = GL2JNIActivity.instance.getScreenWidth();
        viewHeight = GL2JNIActivity.instance.getScreenHeight();
        
        renderScale = scale;
        // Only scales below 1 shrink the buffer; 0.75 on 2560×1440 sets a fixed size of 1920×1080.
        // A scale of 1 or more is stored as 1 and leaves the holder size as it was.
        if( renderScale < 1.0f) {
            viewWidth = (int)(viewWidth*renderScale);
            viewHeight = (int)(viewHeight*renderScale);
            getHolder().setFixedSize(viewWidth, viewHeight);
        }
        else
            renderScale = 1.0f;
    }
    
    /**
     * Returns false before the surface exists. A negative num releases the current context, and a
     * num above getNumExtraContext returns true without switching. Otherwise both arrays are
     * indexed with num, so valid indices run from 0 to that count inclusive. Exceptions give
     * false.
     */
    public final boolean setCurrentContext(final int num) {

        boolean result = false;
        if (!eglReady) return result;       

        
        try {
            if (num < 0) {
                result = egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            }
            else if (num > GL2JNILib.getNumExtraContext()) {
                result = true;
            }
            else {
                result = egl.eglMakeCurrent(eglDisplay, eglSurfaces[num], eglSurfaces[num], eglContexts[num]);
                checkEglError("setCurrentContext(" + num + ")", egl);
            }
        } 
        catch (Exception ex) {}
        return result;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        
        super.onWindowFocusChanged(hasFocus);
        GL2JNIView.hasFocus = hasFocus;
        // A pending volume-key flag keeps the view treated as focused and skips pause and resume
        // for this one change, then clears the flag.
        if (GL2JNIActivity.volumeKeyPressed) {
            GL2JNIView.hasFocus = true;
            GL2JNIActivity.volumeKeyPressed = false;
        }
        else if (hasFocus) {
            onResume();
        } else {
            onPause();
        }
    }
    
}
