// Stand-in for the native engine (tasm2) and the other native libraries, which are not here.
// Its shadows answer the native methods that the Java side declares: each call is recorded here,
// with its arguments, in order, and gets a default answer. It plays no game.
package stubs.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Engine {
    /** Every native call, in order, as "Class.method(arg, arg)". */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    private Engine() {
    }

    static void record(String method, Object... args) {
        String list = Arrays.deepToString(args);
        // Records instead of running engine code; with no arguments this gives
        // "GL2JNILib.destroy()".
        calls.add(method + "(" + list.substring(1, list.length() - 1) + ")");
    }
}
