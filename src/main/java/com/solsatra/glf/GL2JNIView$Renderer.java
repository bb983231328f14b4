/*
 * Runs the native engine on the GL thread. Each frame steps it once unless the view is paused or
 * the activity is exiting. The first surface change triggers a one-time resize, and surface
 * creation marks EGL ready. frameCounter and readyToDraw are static state shared with GL2JNIView.
 */
package com.solsatra.glf;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class GL2JNIView$Renderer implements GLSurfaceView.Renderer {
    private static boolean resized = false;
    
    private static void onSurfaceLost() {
    }
    
    @Override
    public final void onDrawFrame(GL10 gl) {
        if (GL2JNIView.paused) {
            // While paused no step runs, and the 200 ms sleep limits the GL thread to about five
            // idle frames a second.
            try {Thread.sleep(200);} catch (Exception e) {}
        }
        else if (GL2JNIActivity.exiting) {
            GL2JNIView.readyToDraw = true;
        }
        else {
            try {
                // A set lock flag makes this frame hide the logo, clear the flag, and skip the
                // native step.
                if (GL2JNIActivity.orientationLocked ) {
                    GL2JNIActivity.hideSmallSolsatraLogo();
                    GL2JNIActivity.orientationLocked = false;
                    return;
                }
            }
            catch (Exception ex) {}
            
            GL2JNIView.readyToDraw = false;
            GL2JNILib.step();
            GL2JNIView.readyToDraw = true;
            // The counter is checked before it is incremented, so warmedUp turns on during the
            // 31st stepped frame and the counter restarts at 1.
            if( !GL2JNIView.warmedUp ){
                if( GL2JNIView.frameCounter >= 30 ){
                    GL2JNIView.frameCounter = 0;
                    GL2JNIView.warmedUp = true;
                }
                ++GL2JNIView.frameCounter;
            }
            if (GL2JNIActivity.showSolsatraLogo ) {
                // Reuses frameCounter. After more than 10 increments it resets the counter and
                // sets the lock flag, which the branch above handles next frame.
                if( ++GL2JNIView.frameCounter > 10 ) {
                    GL2JNIView.frameCounter = 0;
                    GL2JNIActivity.orientationLocked = true;
                }
            }
        }
    }
    
    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // resized is static, so only the first change ever reaches native code. The pair is
        // swapped so width is the larger side: 1080×1920 becomes resize(1920, 1080).
        if (!resized) {
            resized = true;
            if (width < height) {
                int w = width;
                width = height;
                height = w;
            }
            GL2JNILib.resize(width, height);
        }
    }
    
    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Setting eglReady lets setCurrentContext switch contexts.
        GL2JNIView.eglReady = true;
        
        GL2JNILib.stateChanged(true);
        
    }
}
