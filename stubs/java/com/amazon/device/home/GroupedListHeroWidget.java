// Stand-in for Amazon's home screen API (GroupedListHeroWidget): the hero widget as a list of
// named groups of entries, each entry with its texts, icon, style and click intent. Keeps what it
// is given, to be read back.
package com.amazon.device.home;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class GroupedListHeroWidget {
    public enum VisualStyle { DEFAULT, SHOPPING }

    private List groups = new ArrayList();
    private EmptyListProperty emptyListProperty;

    public List getGroups() {
        return groups;
    }

    public void setGroups(List groups) {
        this.groups = groups;
    }

    public void addListEntry(int groupIndex, int entryIndex, ListEntry entry) {
        try {
            ((Group) groups.get(groupIndex)).getListEntries().add(entryIndex, entry);
        } catch (IndexOutOfBoundsException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    public void removeListEntry(int groupIndex, int entryIndex) {
        try {
            ((Group) groups.get(groupIndex)).getListEntries().remove(entryIndex);
        } catch (IndexOutOfBoundsException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    public void setEmptyListProperty(EmptyListProperty property) {
        this.emptyListProperty = property;
    }

    public static class Group {
        private CharSequence groupName;
        private List entries = new ArrayList();

        public void setGroupName(CharSequence name) {
            this.groupName = name;
        }

        public CharSequence getGroupName() {
            return groupName;
        }

        public void setListEntries(List entries) {
            this.entries = entries;
        }

        public List getListEntries() {
            return entries;
        }
    }

    public static class ListEntry {
        private HeroWidgetIntent contentIntent;
        private VisualStyle visualStyle;
        private CharSequence primaryText;
        private CharSequence secondaryText;
        private Uri primaryIcon;

        public ListEntry(Context context) {
        }

        public ListEntry setContentIntent(HeroWidgetIntent intent) {
            this.contentIntent = intent;
            return this;
        }

        public ListEntry setVisualStyle(VisualStyle style) {
            this.visualStyle = style;
            return this;
        }

        public ListEntry setPrimaryText(CharSequence text) {
            this.primaryText = text;
            return this;
        }

        public ListEntry setPrimaryIcon(Uri icon) {
            this.primaryIcon = icon;
            return this;
        }

        public ListEntry setSecondaryText(CharSequence text) {
            this.secondaryText = text;
            return this;
        }

        public HeroWidgetIntent getContentIntent() {
            return contentIntent;
        }

        public CharSequence getPrimaryText() {
            return primaryText;
        }

        public Uri getPrimaryIcon() {
            return primaryIcon;
        }
    }

    public static class EmptyListProperty {
        private CharSequence label;

        public void setLabel(CharSequence label) {
            this.label = label;
        }
    }
}
