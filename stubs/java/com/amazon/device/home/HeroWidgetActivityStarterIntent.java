// Stand-in for Amazon's home screen API (HeroWidgetActivityStarterIntent): a widget entry's click
// that starts the named activity of the app instead of broadcasting.
package com.amazon.device.home;

public class HeroWidgetActivityStarterIntent extends HeroWidgetIntent {
    public HeroWidgetActivityStarterIntent(String activityName) {
        super(activityName);
    }
}
