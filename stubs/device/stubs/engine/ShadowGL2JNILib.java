// Stand-in for the engine's GL2JNILib natives: records each call (see Engine).
package stubs.engine;

import android.view.ViewParent;

import com.solsatra.glf.GL2JNILib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GL2JNILib.class)
public class ShadowGL2JNILib {
    /**
     * Static and never reset, so a count set in one test stays for later tests; it is 0 until
     * setNumExtraContext runs.
     */
    private static int numExtraContext = 0;

    /** Like the engine, init asks the Java side for its paths. */
    @Implementation
    protected static void init() {
        Engine.record("GL2JNILib.init");
        GL2JNILib.setupPaths();
    }

    @Implementation
    protected static void initGL() {
        Engine.record("GL2JNILib.initGL");
    }

    @Implementation
    protected static void resize(int width, int height) {
        Engine.record("GL2JNILib.resize", width, height);
    }

    @Implementation
    protected static void step() {
        Engine.record("GL2JNILib.step");
    }

    @Implementation
    protected static boolean processTouchpadAsPointer(int touchpadIndex, ViewParent view, boolean isMouseCaptured) {
        // Always answers false, whatever the arguments, and leaves the view out of the record.
        Engine.record("GL2JNILib.processTouchpadAsPointer", touchpadIndex, isMouseCaptured);
        return false;
    }

    @Implementation
    protected static void touchEvent(int action, int pid, int x, int y) {
        Engine.record("GL2JNILib.touchEvent", action, pid, x, y);
    }

    @Implementation
    protected static void InitViewSettings() {
        Engine.record("GL2JNILib.InitViewSettings");
    }

    @Implementation
    protected static void SplashScreenFunc(String imageStretchMode) {
        Engine.record("GL2JNILib.SplashScreenFunc", imageStretchMode);
    }

    @Implementation
    protected static void AnalogicStickEvent(String deviceUniqueId, String strAxis, int button, float x, float y) {
        Engine.record("GL2JNILib.AnalogicStickEvent", deviceUniqueId, strAxis, button, x, y);
    }

    @Implementation
    protected static void RemoveDevice(String device) {
        Engine.record("GL2JNILib.RemoveDevice", device);
    }

    @Implementation
    protected static void destroy() {
        Engine.record("GL2JNILib.destroy");
    }

    @Implementation
    protected static void OnIGPClosed() {
        Engine.record("GL2JNILib.OnIGPClosed");
    }

    @Implementation
    protected static void OnKeyDown(int key) {
        Engine.record("GL2JNILib.OnKeyDown", key);
    }

    @Implementation
    protected static void OnKeyUp(int key) {
        Engine.record("GL2JNILib.OnKeyUp", key);
    }

    @Implementation
    protected static void OnKeyboardClosed() {
        Engine.record("GL2JNILib.OnKeyboardClosed");
    }

    @Implementation
    protected static void onPause() {
        Engine.record("GL2JNILib.onPause");
    }

    @Implementation
    protected static void onResume() {
        Engine.record("GL2JNILib.onResume");
    }

    @Implementation
    protected static void orientationChanged(int orientation) {
        Engine.record("GL2JNILib.orientationChanged", orientation);
    }

    @Implementation
    protected static void rotationChanged(int rotation) {
        Engine.record("GL2JNILib.rotationChanged", rotation);
    }

    @Implementation
    protected static void stateChanged(boolean state) {
        Engine.record("GL2JNILib.stateChanged", state);
    }

    @Implementation
    protected static void GamepadKeyEvent(String deviceUniqueId, String strKey, int key, boolean isRepeatEvent) {
        Engine.record("GL2JNILib.GamepadKeyEvent", deviceUniqueId, strKey, key, isRepeatEvent);
    }

    @Implementation
    protected static void setPaths(String rootPath, String docPath, String cachePath) {
        Engine.record("GL2JNILib.setPaths", rootPath, docPath, cachePath);
    }

    @Implementation
    protected static void getViewSettings() {
        Engine.record("GL2JNILib.getViewSettings");
    }

    @Implementation
    protected static int getNumExtraContext() {
        Engine.record("GL2JNILib.getNumExtraContext");
        return numExtraContext;
    }

    @Implementation
    protected static void setNumExtraContext(int num) {
        Engine.record("GL2JNILib.setNumExtraContext", num);
        numExtraContext = num;
    }
}
