/*
 * Lists three search source kinds, with getEntries returning a list that is built once from
 * values() when the class loads.
 */
package com.jaldafen.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The kinds of search source. */
public enum SearchSourceKind {
    PHONE,
    MAC,
    RELAY;

    private static final EnumEntries<SearchSourceKind> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SearchSourceKind> getEntries() {
        return $ENTRIES;
    }
}
