package com.solsatra.glf;

/** A renderer that takes no GL arguments; GLSurfaceView hands Android's callbacks on to it. */
public interface GLRenderer {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onDrawFrame();
}
