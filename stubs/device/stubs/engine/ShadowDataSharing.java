// Stand-in for the engine's DataSharing native: records the call (see Engine).
package stubs.engine;

import com.solsatra.android.AMAZ.GloftASAS.DataSharing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DataSharing.class)
public class ShadowDataSharing {
    @Implementation
    protected static void nativeInit() {
        Engine.record("DataSharing.nativeInit");
    }
}
