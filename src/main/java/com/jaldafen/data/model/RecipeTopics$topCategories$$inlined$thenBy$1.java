/*
 * Wraps another comparator and, only when it reports a tie, orders map entries by ascending key,
 * first against second, so equal counts still get a fixed order.
 */
package com.jaldafen.data.model;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class RecipeTopics$topCategories$$inlined$thenBy$1<T> implements Comparator {
    final Comparator $this_thenBy;

    public RecipeTopics$topCategories$$inlined$thenBy$1(Comparator comparator) {
        this.$this_thenBy = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        int compare = this.$this_thenBy.compare(first, second);
        return compare != 0 ? compare : ComparisonsKt.compareValues((Comparable) ((Map.Entry) first).getKey(), (Comparable) ((Map.Entry) second).getKey());
    }
}
