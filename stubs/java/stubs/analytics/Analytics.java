// Stand-in for the analytics service. It sends nothing: it keeps what it is told, in order, as
// "setUp <package>", "start <activity>" and "stop <activity>" in reports.
package stubs.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Analytics {
    public static final List<String> reports = Collections.synchronizedList(new ArrayList<String>());

    private Analytics() {
    }

    public static void setUp(Context context) {
        reports.add("setUp " + context.getPackageName());
    }

    public static void activityStart(Activity activity) {
        reports.add("start " + activity.getLocalClassName());
    }

    public static void activityStop(Activity activity) {
        reports.add("stop " + activity.getLocalClassName());
    }
}
