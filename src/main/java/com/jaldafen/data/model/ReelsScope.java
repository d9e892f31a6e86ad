/*
 * Two reel scopes, following or global; getEntries returns a list built once from values().
 */
package com.jaldafen.data.model;

import unnamed.MessageList;
import unnamed.RelayHelpers;

public enum ReelsScope {
    FOLLOWING,
    GLOBAL;

    private static final MessageList entries = RelayHelpers.enumEntries(values());

    public static MessageList getEntries() {
        return entries;
    }
}
