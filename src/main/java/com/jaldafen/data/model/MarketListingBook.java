/*
 * Keeps the latest version of each marketplace listing, keyed by its address string. insert
 * filters by kind, drops any event not strictly newer than the last timestamp seen for its
 * address, then parses it and either stores the listing or removes the old one. getListings
 * returns the stored listings newest first. newestAt and byAddress change together and clear
 * resets both.
 */
package com.jaldafen.data.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MarketListingBook {
    public static final int $stable = 8;
    private final HashMap<String, MarketListing> byAddress = new HashMap<>();
    /**
     * Holds the highest createdAt seen per address even when that event failed to parse, so an
     * older valid event that arrives later is still rejected.
     */
    private final HashMap<String, Long> newestAt = new HashMap<>();

    public final boolean insert(String eventId, String pubkey, int kind, String content, long createdAt, List<? extends List<String>> tags) {
        if (!MarketListing.Companion.getKINDS().contains(Integer.valueOf(kind))) {
            return false;
        }
        Object found = null;
        Iterator<? extends List<String>> it = tags.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            List tag = (List) next;
            // Only the first d tag that has a value counts; any later d tags are ignored.
            if (tag.size() >= 2 && Intrinsics.areEqual((String) tag.get(0), "d")) {
                found = next;
                break;
            }
        }
        List dTag = (List) found;
        // Listings are addressed by kind, author and d tag, falling back to the event id
        String prefix = kind + ":" + pubkey + ":";
        String identifier = dTag != null ? (String) dTag.get(1) : null;
        if (identifier == null) {
            identifier = eventId;
        }
        // For example, kind 7, pubkey "pk" and d tag "x" give "7:pk:x"; without a d tag the
        // address is "7:pk:" followed by the event id.
        String address = prefix.concat(identifier);
        Long newest = this.newestAt.get(address);
        // Equal timestamps are rejected, so the first event seen with a given createdAt wins.
        if (newest == null || newest.longValue() < createdAt) {
            this.newestAt.put(address, Long.valueOf(createdAt));
            MarketListing listing = MarketListing.Companion.parse(eventId, pubkey, kind, content, createdAt, tags);
            boolean wasPresent = this.byAddress.containsKey(address);
            HashMap<String, MarketListing> hashMap = this.byAddress;
            if (listing != null) {
                hashMap.put(address, listing);
            } else {
                hashMap.remove(address);
            }
            // True means the stored set changed: a listing was added or replaced, or a newer event
            // that failed to parse removed an existing one.
            return listing != null || wasPresent;
        }
        return false;
    }

    public final void clear() {
        this.newestAt.clear();
        this.byAddress.clear();
    }

    public final List<MarketListing> getListings() {
        return CollectionsKt.sortedWith(this.byAddress.values(), new MarketListingBook$special$$inlined$thenByDescending$1(new MarketListingBook$special$$inlined$compareByDescending$1()));
    }
}
