// Stand-in for the engine's Sina Weibo callbacks: records each call (see Engine).
package stubs.engine;

import com.solsatra.GLSocialLib.weibo.SinaWeiboAndroidGLSocialLib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SinaWeiboAndroidGLSocialLib.class)
public class ShadowSinaWeiboAndroidGLSocialLib {
    @Implementation
    protected static void nativeInit() {
        Engine.record("SinaWeiboAndroidGLSocialLib.nativeInit");
    }

    @Implementation
    protected static void nativeSinaWeiboComplete() {
        Engine.record("SinaWeiboAndroidGLSocialLib.nativeSinaWeiboComplete");
    }

    @Implementation
    protected static void nativeSinaWeiboDidNotComplete(String error) {
        Engine.record("SinaWeiboAndroidGLSocialLib.nativeSinaWeiboDidNotComplete", error);
    }
}
