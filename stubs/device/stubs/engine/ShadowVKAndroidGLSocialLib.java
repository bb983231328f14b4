// Stand-in for the engine's VK callbacks: records each call (see Engine).
package stubs.engine;

import com.solsatra.GLSocialLib.VK.VKAndroidGLSocialLib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(VKAndroidGLSocialLib.class)
public class ShadowVKAndroidGLSocialLib {
    @Implementation
    protected static void nativeInit() {
        Engine.record("VKAndroidGLSocialLib.nativeInit");
    }

    @Implementation
    protected static void nativeVKCompleteWithData(String accessToken, String userId, String expiresIn) {
        Engine.record("VKAndroidGLSocialLib.nativeVKCompleteWithData", accessToken, userId, expiresIn);
    }

    @Implementation
    protected static void nativeVKDidNotComplete(String error) {
        Engine.record("VKAndroidGLSocialLib.nativeVKDidNotComplete", error);
    }
}
