// Stand-in for the engine's GameCircle natives: records each call (see Engine).
package stubs.engine;

import com.solsatra.GLSocialLib.gamecircle.GameCircleAndroidGLSocialLib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GameCircleAndroidGLSocialLib.class)
public class ShadowGameCircleAndroidGLSocialLib {
    @Implementation
    protected static void nativeInit() {
        Engine.record("GameCircleAndroidGLSocialLib.nativeInit");
    }

    @Implementation
    protected static void nativeOnResume() {
        Engine.record("GameCircleAndroidGLSocialLib.nativeOnResume");
    }
}
