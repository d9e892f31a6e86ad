/*
 * Ranks interest tags by how many tag lists mention them, limited to an allowed set. Allowed
 * values and each list's "t" tag values are normalised the same way before matching. A tag counts
 * at most once per list.
 */
package com.jaldafen.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class InterestRanker {
    // Counts how often each allowed tag occurs across the given tag lists and returns the most frequent ones.
    public static ArrayList topInterests(List list, Collection collection, int i) {
        Iterable iterable = collection;
        ArrayList mutableList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String obj : (Iterable<String>) iterable) {
            mutableList.add(InterestList.Companion.normalizeTag(obj));
        }
        // A hash set of the normalised allowed tags; an empty collection matches nothing and so
        // yields an empty result.
        Set setHashSetOf = CollectionsKt.toHashSet(mutableList);
        HashMap map = new HashMap<>();
        for (List obj2 : (List<List>) list) {
            Sequence listSource = CollectionsKt.asSequence(obj2);
            // Tags shaped like ["t", value, ...], their values normalised, then only allowed ones.
            Sequence filteredIterable = SequencesKt.filter(listSource, tag -> ((List) tag).size() >= 2 && "t".equals(((List) tag).get(0)));
            Sequence mappedIterable = SequencesKt.map(filteredIterable, tag -> InterestList.Companion.normalizeTag((String) ((List) tag).get(1)));
            // toSet collapses repeats within one list, so ["t","art"] appearing twice in a list
            // adds 1 to art's count, not 2.
            for (String tag : (Set<String>) SequencesKt.toSet(SequencesKt.filter(mappedIterable, setHashSetOf::contains))) {
                Integer integer = (Integer) map.get(tag);
                // A missing key starts at 0, so the first sighting stores 1.
                map.put(tag, (integer != null ? integer.intValue() : 0) + 1);
            }
        }
        Set setEntrySet = map.entrySet();
        Iterable iterable2 = (Iterable) setEntrySet;
        // Most frequent first; equal counts in tag order.
        Comparator<Map.Entry> entryComparator = (a, b) -> ComparisonsKt.compareValues((Integer) b.getValue(), (Integer) a.getValue());
        Comparator<Map.Entry> ranking = (a, b) -> {
            int byCount = entryComparator.compare(a, b);
            // For example, art 3, music 2 and books 2 rank as art, books, music.
            return byCount != 0 ? byCount : ComparisonsKt.compareValues((String) a.getKey(), (String) b.getKey());
        };
        // take keeps the first i entries, or all of them when i exceeds the count. Kotlin's take
        // throws IllegalArgumentException for a negative i.
        Iterable listTake = CollectionsKt.take(CollectionsKt.sortedWith(iterable2, ranking), i);
        ArrayList mutableList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listTake, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) listTake) {
            mutableList2.add((String) entry.getKey());
        }
        return mutableList2;
    }
}
