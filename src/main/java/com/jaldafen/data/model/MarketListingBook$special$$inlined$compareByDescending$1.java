/*
 * Orders MarketListing objects by createdAt with the newest first, by comparing the second
 * argument's timestamp against the first's.
 */
package com.jaldafen.data.model;

import java.util.Comparator;

public final class MarketListingBook$special$$inlined$compareByDescending$1<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Long.valueOf(((MarketListing) second).getCreatedAt()).compareTo(Long.valueOf(((MarketListing) first).getCreatedAt()));
    }
}
