// Stand-in for Amazon's home screen API (HeroWidgetIntent): what a click on a widget entry
// sends to the named broadcast receiver of the app, with the entry's data. Keeps both to be read
// back.
package com.amazon.device.home;

public class HeroWidgetIntent {
    private final String target;
    private String data;

    public HeroWidgetIntent(String target) {
        this.target = target;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTarget() {
        return target;
    }

    public String getData() {
        return data;
    }
}
