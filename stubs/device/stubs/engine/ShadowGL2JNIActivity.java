// Stand-in for the engine's GL2JNIActivity native: records the call (see Engine).
package stubs.engine;

import com.solsatra.glf.GL2JNIActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(GL2JNIActivity.class)
public class ShadowGL2JNIActivity extends ShadowActivity {
    @Implementation
    protected static void nativeInit() {
        Engine.record("GL2JNIActivity.nativeInit");
    }
}
