/*
 * fetchGroups runs on a worker thread. Its group is then added to the widget's groupList on the UI
 * thread, and the whole list goes to updateGroups.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import android.os.AsyncTask;

import com.amazon.device.home.GroupedListHeroWidget;

/** Fetches the hero widget's group in the background and shows it on the UI thread. */
class WidgetUpdateTask extends AsyncTask<String, Void, GroupedListHeroWidget.Group> {
    private final HeroWidget widget;

    WidgetUpdateTask(HeroWidget widget) {
        this.widget = widget;
    }

    @Override
    protected GroupedListHeroWidget.Group doInBackground(String... params) {
        return widget.fetchGroups();
    }

    @Override
    protected void onPostExecute(GroupedListHeroWidget.Group group) {
        // A null fetch adds nothing, but updateGroups still runs with the list unchanged.
        if (group != null) {
            widget.groupList.add(group);
        }
        widget.updateGroups(widget.groupList);
    }
}
