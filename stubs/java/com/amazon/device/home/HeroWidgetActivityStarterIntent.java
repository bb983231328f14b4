// Stand-in for the Amazon home screen's activity-starting widget intent (the home screen is not here).
package com.amazon.device.home;

public class HeroWidgetActivityStarterIntent extends HeroWidgetIntent {
    public HeroWidgetActivityStarterIntent(String activityName) {
        super(activityName);
    }
}
