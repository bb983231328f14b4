// Stand-in for the Amazon home screen's manager (the home screen is not here).
package com.amazon.device.home;

import android.content.Context;

public class HomeManager {
    public static HomeManager getInstance(Context context) {
        return new HomeManager();
    }

    public void updateWidget(GroupedListHeroWidget widget) {
    }

    public void removeWidget() {
    }

    public void updateNumericBadge(int count) {
    }
}
