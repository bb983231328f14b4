// Stand-in for the engine's Kakao callbacks: records each call (see Engine).
package stubs.engine;

import com.solsatra.GLSocialLib.kakao.KakaoAndroidGLSocialLib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(KakaoAndroidGLSocialLib.class)
public class ShadowKakaoAndroidGLSocialLib {
    @Implementation
    protected static void nativeInit() {
        Engine.record("KakaoAndroidGLSocialLib.nativeInit");
    }

    @Implementation
    protected static void nativeKakaoComplete() {
        Engine.record("KakaoAndroidGLSocialLib.nativeKakaoComplete");
    }

    @Implementation
    protected static void nativeKakaoDidNotComplete(String error) {
        Engine.record("KakaoAndroidGLSocialLib.nativeKakaoDidNotComplete", error);
    }
}
