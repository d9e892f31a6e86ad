/*
 * Two choices for the media feed, following or global, each with the label shown for it;
 * getEntries returns a list built once from values() in declaration order.
 */
package com.jaldafen.data.model;

import unnamed.MessageList;
import unnamed.RelayHelpers;

public enum MediaFeedMode {
    FOLLOWING("Following"),
    GLOBAL("Global");

    private static final MessageList entries = RelayHelpers.enumEntries(values());
    private final String displayName;

    MediaFeedMode(String displayName) {
        this.displayName = displayName;
    }

    public static MessageList getEntries() {
        return entries;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
