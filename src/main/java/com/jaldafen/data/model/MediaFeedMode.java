/*
 * Two choices for the media feed, following or global, each with the label shown for it;
 * getEntries returns a list built once from values() in declaration order.
 */
package com.jaldafen.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaFeedMode {
    FOLLOWING("Following"),
    GLOBAL("Global");

    private static final EnumEntries<MediaFeedMode> entries = EnumEntriesKt.enumEntries(values());
    private final String displayName;

    MediaFeedMode(String displayName) {
        this.displayName = displayName;
    }

    public static EnumEntries<MediaFeedMode> getEntries() {
        return entries;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
