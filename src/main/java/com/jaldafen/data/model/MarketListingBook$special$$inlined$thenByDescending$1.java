/*
 * Wraps another comparator and, only when it reports a tie, orders MarketListing objects by id in
 * reverse, comparing the second id against the first, so equal timestamps still get a fixed order.
 */
package com.jaldafen.data.model;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MarketListingBook$special$$inlined$thenByDescending$1<T> implements Comparator {
    final Comparator $this_thenByDescending;

    public MarketListingBook$special$$inlined$thenByDescending$1(Comparator comparator) {
        this.$this_thenByDescending = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        int compare = this.$this_thenByDescending.compare(first, second);
        return compare != 0 ? compare : ComparisonsKt.compareValues(((MarketListing) second).getId(), ((MarketListing) first).getId());
    }
}
