/*
 * Mutable, chainable builder for a subscription filter. Fields start at open defaults, setters
 * change them and return the builder, and build hands the builder itself to SubscriptionFilter's
 * constructor. Entries are kept in a map keyed by FilterKey, at most one per key. copyFrom loads
 * every setting from an existing filter so it can be edited and rebuilt.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class SubscriptionFilterBuilder {

    public int maxAgeLimit;
    public int sinceMark;
    public int untilMark;
    public int descendants;
    public int minAge;
    public int minDepth;
    public int minLimit;
    public int maxLimit;
    public int maxDepth;
    public int heartbeat;
    public boolean includeRoot;
    public boolean includeLeaves;
    public ImmutableIntList authorsFilter;
    public ImmutableIntList kindsFilter;
    public ImmutableIntList tagsFilter;
    public int sortOrder;
    public ImmutableIntList idsFilter;
    public ImmutableIntList rootsFilter;
    public int skip;
    public int limit;
    public int pageSize;
    public ImmutableIntList relaysFilter;
    public FilterMode mode;
    public boolean reverse;
    public ImmutableIntList tagValues;
    public int type;
    public boolean useTags;
    public ImmutableIntList hashtagsFilter;
    public int depthCode;
    public boolean includeReplies;
    public boolean includeQuotes;
    public boolean strictMatch;
    public boolean includeDeleted;
    public HashMap entries;
    public HashSet kindSet;

    /**
     * Integer.MAX_VALUE stands for no bound, and every list field shares the one empty list m88.r;
     * maxAgeLimit, sinceMark, untilMark and descendants stay 0.
     */
    public SubscriptionFilterBuilder() {
        minAge = Integer.MAX_VALUE;
        minDepth = Integer.MAX_VALUE;
        minLimit = Integer.MAX_VALUE;
        maxLimit = Integer.MAX_VALUE;
        this.maxDepth = Integer.MAX_VALUE;
        this.heartbeat = Integer.MAX_VALUE;
        includeRoot = true;
        includeLeaves = true;
        m88 emptyList = m88.r;
        this.authorsFilter = emptyList;
        this.kindsFilter = emptyList;
        this.tagsFilter = emptyList;
        this.sortOrder = 0;
        this.idsFilter = emptyList;
        this.rootsFilter = emptyList;
        this.skip = 0;
        this.limit = Integer.MAX_VALUE;
        this.pageSize = Integer.MAX_VALUE;
        this.relaysFilter = emptyList;
        this.mode = FilterMode.DEFAULT;
        this.reverse = false;
        this.tagValues = emptyList;
        this.type = 0;
        this.useTags = true;
        this.hashtagsFilter = emptyList;
        this.depthCode = 0;
        this.includeReplies = false;
        this.includeQuotes = false;
        this.strictMatch = false;
        this.includeDeleted = false;
        this.entries = new HashMap();
        this.kindSet = new HashSet();
    }

    // Normalizes each value and collects them into an immutable list
    public static m88 buildTagFilter(String[] strArr) {
        ObjectArrayBuilder builder = ImmutableIntList.builder();
        for (String str : strArr) {
            // A null element throws NullPointerException here; an empty array gives an empty list.
            str.getClass();
            builder.add(saa.U(str));
        }
        return builder.buildImmutable();
    }

    public void addEntry(FilterEntry entry) {
        // A second entry with an equal key replaces the first.
        this.entries.put(entry.key, entry);
    }

    public SubscriptionFilter build() {
        return new SubscriptionFilter(this);
    }

    public SubscriptionFilterBuilder clearEntries() {
        this.entries.clear();
        return this;
    }

    public SubscriptionFilterBuilder removeByKind(int i) {
        // Removal goes through the iterator, since removing from the map inside a for-each would
        // throw ConcurrentModificationException; every entry of the kind is dropped.
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            if (((FilterEntry) it.next()).key.kind == i) {
                it.remove();
            }
        }
        return this;
    }

    /**
     * Lists and scalars are assigned as they are, so the builder shares the filter's lists.
     * kindSet and entries get new copies, so later edits here leave the filter's collections
     * untouched.
     */
    public final void copyFrom(SubscriptionFilter filter) {
        this.minAge = filter.minAge;
        this.minDepth = filter.minDepth;
        this.minLimit = filter.minLimit;
        this.maxLimit = filter.maxLimit;
        this.maxAgeLimit = filter.maxAgeLimit;
        this.sinceMark = filter.sinceMark;
        this.untilMark = filter.untilMark;
        this.descendants = filter.descendants;
        this.maxDepth = filter.maxDepth;
        this.heartbeat = filter.heartbeat;
        this.includeRoot = filter.includeRoot;
        this.includeLeaves = filter.includeLeaves;
        this.authorsFilter = filter.authorsFilter;
        this.kindsFilter = filter.kindsFilter;
        this.tagsFilter = filter.tagsFilter;
        this.sortOrder = filter.sortOrder;
        this.idsFilter = filter.idsFilter;
        this.skip = filter.skip;
        this.rootsFilter = filter.rootsFilter;
        this.limit = filter.limit;
        this.pageSize = filter.pageSize;
        this.relaysFilter = filter.relaysFilter;
        this.mode = filter.mode;
        this.reverse = filter.reverse;
        this.tagValues = filter.tagValues;
        this.type = filter.type;
        this.useTags = filter.useTags;
        this.hashtagsFilter = filter.hashtagsFilter;
        this.depthCode = filter.depthCode;
        this.includeReplies = filter.includeReplies;
        this.includeQuotes = filter.includeQuotes;
        this.strictMatch = filter.strictMatch;
        this.includeDeleted = filter.includeDeleted;
        this.kindSet = new HashSet(filter.kindSet);
        this.entries = new HashMap(filter.entries);
    }

    public SubscriptionFilterBuilder setStrict(boolean z) {
        this.strictMatch = z;
        return this;
    }

    public SubscriptionFilterBuilder setUnlimitedDepth() {
        this.depthCode = -3;
        return this;
    }

    /**
     * Dropping every entry of the same kind first leaves at most one entry of that kind: with keys
     * A and B of kind 5 stored, replacing with key C of kind 5 leaves only C.
     */
    public SubscriptionFilterBuilder replaceEntry(FilterEntry entry) {
        FilterKey key = entry.key;
        removeByKind(key.kind);
        this.entries.put(key, entry);
        return this;
    }

    /**
     * Calls setTags with no arguments, giving an empty tag list and useTags false.
     */
    public SubscriptionFilterBuilder buildDefault() {
        return setTags();
    }

    public SubscriptionFilterBuilder setTags(String... strArr) {
        this.tagValues = buildTagFilter(strArr);
        // Storing explicit values switches useTags off, the opposite of the constructor's default
        // of true.
        this.useTags = false;
        return this;
    }

    public SubscriptionFilterBuilder clearTags() {
        // tagValues stay in place; only type and the flag are reset.
        this.type = 0;
        this.useTags = false;
        return this;
    }

    public SubscriptionFilterBuilder setKindEnabled(int i, boolean z) {
        // Kinds are boxed into Integers; adding a kind already present or removing one that is
        // absent changes nothing.
        HashSet hashSet = this.kindSet;
        if (z) {
            hashSet.add(Integer.valueOf(i));
        } else {
            hashSet.remove(Integer.valueOf(i));
        }
        return this;
    }

    /**
     * Ignores its argument and assigns nothing, so every field keeps Java's default of 0, false or
     * null instead of the no-arg constructor's values.
     */
    public SubscriptionFilterBuilder(int i) {
    }
}
