/*
 * Two reel scopes, following or global; getEntries returns a list built once from values().
 */
package com.jaldafen.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReelsScope {
    FOLLOWING,
    GLOBAL;

    private static final EnumEntries<ReelsScope> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ReelsScope> getEntries() {
        return entries;
    }
}
