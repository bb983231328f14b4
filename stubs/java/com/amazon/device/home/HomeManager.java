// Stand-in for Amazon's home screen API (HomeManager): the device's home screen, which shows the
// app's hero widget. There is no home screen here, so it keeps the widget it was last given, to
// be read back, and forgets it on removeWidget.
package com.amazon.device.home;

import android.content.Context;

public class HomeManager {
    private static HomeManager instance;
    private GroupedListHeroWidget widget;
    private int badge;

    public static synchronized HomeManager getInstance(Context context) {
        if (instance == null) {
            instance = new HomeManager();
        }
        return instance;
    }

    public void updateWidget(GroupedListHeroWidget widget) {
        this.widget = widget;
    }

    public void removeWidget() {
        this.widget = null;
    }

    public void updateNumericBadge(int count) {
        this.badge = count;
    }

    /** The widget last shown, or null when none is shown. */
    public GroupedListHeroWidget getWidget() {
        return widget;
    }
}
