// Stand-in for the Amazon home screen's widget intent (the home screen is not here).
package com.amazon.device.home;

public class HeroWidgetIntent {
    public HeroWidgetIntent(String target) {
    }

    public void setData(String data) {
    }
}
