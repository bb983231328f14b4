// Stand-in for the engine's Google game services callbacks: records each call (see Engine).
package stubs.engine;

import com.solsatra.GLSocialLib.GameAPI.GameAPIAndroidGLSocialLib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GameAPIAndroidGLSocialLib.class)
public class ShadowGameAPIAndroidGLSocialLib {
    @Implementation
    protected static void nativeInit() {
        Engine.record("GameAPIAndroidGLSocialLib.nativeInit");
    }

    @Implementation
    protected static void nativeGameAPIComplete() {
        Engine.record("GameAPIAndroidGLSocialLib.nativeGameAPIComplete");
    }

    @Implementation
    protected static void nativeGameAPIDidNotComplete(String error) {
        Engine.record("GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete", error);
    }

    @Implementation
    protected static void nativeGameAPICompleteWithData(String data, boolean dataHasTypeBinary, byte[] rawData) {
        Engine.record("GameAPIAndroidGLSocialLib.nativeGameAPICompleteWithData", data, dataHasTypeBinary);
    }

    @Implementation
    protected static void nativeGameAPIDidPlusOneButton() {
        Engine.record("GameAPIAndroidGLSocialLib.nativeGameAPIDidPlusOneButton");
    }
}
