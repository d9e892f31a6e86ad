/*
 * Lists three search source kinds, with getEntries returning a list that is built once from
 * values() when the class loads.
 */
package com.jaldafen.data.model;

import unnamed.MessageList;
import unnamed.RelayHelpers;

/** The kinds of search source. */
public enum SearchSourceKind {
    PHONE,
    MAC,
    RELAY;

    private static final MessageList $ENTRIES = RelayHelpers.entriesOf(values());

    public static MessageList getEntries() {
        return $ENTRIES;
    }
}
