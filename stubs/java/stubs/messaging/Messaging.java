// Stand-in for the device's push messaging service. An app registers with it and gets a
// registration id, made on its first registration and the same on every later one. No message
// ever arrives.
package stubs.messaging;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Messaging {
    private static final Map<String, String> registrations = new HashMap<String, String>();

    private Messaging() {
    }

    /** Registers the context's package and answers its registration id. */
    public static synchronized String register(Context context) {
        String id = registrations.get(context.getPackageName());
        if (id == null) {
            id = UUID.randomUUID().toString();
            registrations.put(context.getPackageName(), id);
        }
        return id;
    }
}
