package com.jaldafen.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ChangeRequestLambda;
import unnamed.CollectionUtils;
import unnamed.CollectionsKt;
import unnamed.EntryComparator;
import unnamed.EventComparator;
import unnamed.FilteredIterable;
import unnamed.ItemKeySelector;
import unnamed.ListSource;
import unnamed.MappedIterable;
import unnamed.SequenceUtils;

public abstract class InterestRanker {
    // Counts how often each allowed tag occurs across the given tag lists and returns the most frequent ones.
    public static ArrayList topInterests(List list, Collection collection, int i) {
        Iterable iterable = collection;
        ArrayList mutableList = new ArrayList<>(CollectionUtils.sizeHint(iterable, 10));
        for (String obj : (Iterable<String>) iterable) {
            mutableList.add(InterestList.Companion.normalizeTag(obj));
        }
        Set setHashSetOf = CollectionsKt.toHashSet(mutableList);
        HashMap map = new HashMap<>();
        for (List obj2 : (List<List>) list) {
            ListSource listSource = CollectionsKt.asSequence(obj2);
            ItemKeySelector firstSelector = new ItemKeySelector((byte) 24);
            FilteredIterable filteredIterable = new FilteredIterable(listSource, true, firstSelector);
            ItemKeySelector secondSelector = new ItemKeySelector((byte) 25);
            MappedIterable mappedIterable = new MappedIterable(filteredIterable, secondSelector);
            ChangeRequestLambda allowedFilter = new ChangeRequestLambda(setHashSetOf, (byte) 6);
            for (String tag : (Set<String>) SequenceUtils.toSet(new FilteredIterable(mappedIterable, true, allowedFilter))) {
                Integer integer = (Integer) map.get(tag);
                map.put(tag, (integer != null ? integer.intValue() : 0) + 1);
            }
        }
        Set setEntrySet = map.entrySet();
        Iterable iterable2 = (Iterable) setEntrySet;
        EntryComparator entryComparator = new EntryComparator((byte) 20);
        Iterable listTake = CollectionsKt.take(CollectionsKt.sortedWith(iterable2, new EventComparator(entryComparator, (byte) 12)), i);
        ArrayList mutableList2 = new ArrayList<>(CollectionUtils.sizeHint(listTake, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) listTake) {
            mutableList2.add((String) entry.getKey());
        }
        return mutableList2;
    }
}
