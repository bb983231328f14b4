// Stand-in for the engine's Renren callbacks: records each call (see Engine).
package stubs.engine;

import com.solsatra.GLSocialLib.renren.RenrenAndroidGLSocialLib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(RenrenAndroidGLSocialLib.class)
public class ShadowRenrenAndroidGLSocialLib {
    @Implementation
    protected static void nativeInit() {
        Engine.record("RenrenAndroidGLSocialLib.nativeInit");
    }

    @Implementation
    protected static void nativeRenrenComplete() {
        Engine.record("RenrenAndroidGLSocialLib.nativeRenrenComplete");
    }

    @Implementation
    protected static void nativeRenrenDidNotComplete(String error) {
        Engine.record("RenrenAndroidGLSocialLib.nativeRenrenDidNotComplete", error);
    }
}
