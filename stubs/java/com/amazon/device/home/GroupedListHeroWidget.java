// Stand-in for the Amazon home screen's grouped list widget (the home screen is not here).
package com.amazon.device.home;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class GroupedListHeroWidget {
    public enum VisualStyle { DEFAULT, SHOPPING }

    private List groups = new ArrayList();

    public List getGroups() {
        return groups;
    }

    public void setGroups(List groups) {
        this.groups = groups;
    }

    public void addListEntry(int groupIndex, int entryIndex, ListEntry entry) {
    }

    public void removeListEntry(int groupIndex, int entryIndex) {
    }

    public void setEmptyListProperty(EmptyListProperty property) {
    }

    public static class Group {
        private List entries = new ArrayList();

        public void setGroupName(CharSequence name) {
        }

        public void setListEntries(List entries) {
            this.entries = entries;
        }

        public List getListEntries() {
            return entries;
        }
    }

    public static class ListEntry {
        public ListEntry(Context context) {
        }

        public ListEntry setContentIntent(HeroWidgetIntent intent) {
            return this;
        }

        public ListEntry setVisualStyle(VisualStyle style) {
            return this;
        }

        public ListEntry setPrimaryText(CharSequence text) {
            return this;
        }

        public ListEntry setPrimaryIcon(Uri icon) {
            return this;
        }

        public ListEntry setSecondaryText(CharSequence text) {
            return this;
        }
    }

    public static class EmptyListProperty {
        public void setLabel(CharSequence label) {
        }
    }
}
