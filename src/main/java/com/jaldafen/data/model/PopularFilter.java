/*
 * Three filter choices, all, follows or non-follows, each with its display label; getEntries
 * returns a list built once from values().
 */
package com.jaldafen.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PopularFilter {
    ALL("All"),
    FOLLOWS("Follows"),
    NON_FOLLOWS("Non-Follows");

    private static final EnumEntries<PopularFilter> entries = EnumEntriesKt.enumEntries(values());
    private final String displayName;

    PopularFilter(String displayName) {
        this.displayName = displayName;
    }

    public static EnumEntries<PopularFilter> getEntries() {
        return entries;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
