/*
 * Decides which activity kinds get through a feed filter: ALL lets every kind through, and
 * MENTIONS only replies, mentions and quotes.
 */
package com.jaldafen.data.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Which activity kinds a filter lets through. */
public enum VaultActivityFilter {
    ALL,
    MENTIONS;

    private static final EnumEntries<VaultActivityFilter> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VaultActivityFilter> getEntries() {
        return $ENTRIES;
    }

    public final boolean includes(VaultActivity.Kind kind) {
        // A null kind fails here, even for ALL, before the switch is reached.
        kind.getClass();
        switch (this) {
            case ALL:
                return true;
            case MENTIONS:
                return kind == VaultActivity.Kind.REPLY || kind == VaultActivity.Kind.MENTION || kind == VaultActivity.Kind.QUOTE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
