// Stand-in for the engine's Facebook callbacks: records each call (see Engine).
package stubs.engine;

import com.solsatra.GLSocialLib.facebook.FacebookAndroidGLSocialLib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FacebookAndroidGLSocialLib.class)
public class ShadowFacebookAndroidGLSocialLib {
    @Implementation
    protected static void nativeInit() {
        Engine.record("FacebookAndroidGLSocialLib.nativeInit");
    }

    @Implementation
    protected static void nativeFacebookComplete() {
        Engine.record("FacebookAndroidGLSocialLib.nativeFacebookComplete");
    }

    @Implementation
    protected static void nativeFacebookDidNotComplete(String error) {
        // The error is only recorded; nothing else handles it.
        Engine.record("FacebookAndroidGLSocialLib.nativeFacebookDidNotComplete", error);
    }
}
