// Stand-in for the store's in-app billing service, which cannot be had here. A game connects to it
// and asks what the player owns; it answers unpaid (nothing is owned) unless a test's own call to
// setBought has marked an item as bought.
package stubs.billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Store {
    private static final Set<String> bought = new LinkedHashSet<String>();

    private Store() {
    }

    /** Connects the context's app to billing; the stand-in is always reachable, so true. */
    public static boolean connect(Context context) {
        return context != null;
    }

    /** The items that the player owns, empty while nothing has been bought. */
    public static synchronized List<String> getPurchases() {
        return new ArrayList<String>(bought);
    }

    /** For tests only: marks an item as bought. */
    public static synchronized void setBought(String item) {
        bought.add(item);
    }
}
