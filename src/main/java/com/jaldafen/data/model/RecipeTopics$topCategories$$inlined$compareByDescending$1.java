/*
 * Orders map entries by value with the largest first, by comparing the second entry's value
 * against the first's.
 */
package com.jaldafen.data.model;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class RecipeTopics$topCategories$$inlined$compareByDescending$1<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Comparable) ((Map.Entry) second).getValue(), (Comparable) ((Map.Entry) first).getValue());
    }
}
