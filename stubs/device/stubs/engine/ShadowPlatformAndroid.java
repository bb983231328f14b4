// Stand-in for the engine's PlatformAndroid native: records the call (see Engine).
package stubs.engine;

import com.solsatra.GLSocialLib.PlatformAndroid;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PlatformAndroid.class)
public class ShadowPlatformAndroid {
    @Implementation
    protected static void nativeInit() {
        Engine.record("PlatformAndroid.nativeInit");
    }
}
