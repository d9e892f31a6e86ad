/*
 * Filters live-stream events for the live widget in two passes, one that keeps the latest event
 * per address and one that applies the host rules, then sorts what remains.
 */
package com.jaldafen.widget;

import com.jaldafen.data.model.LiveStream;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Selects the streams the live widget shows: the newest event per address,
 * without streams that have a denied host, keeping those with an allowed host
 * that are playable and on air at the given time.
 */
public abstract class LiveStreamSelector {

    public static List filterLive(ArrayList events, Set allow, Set deny, final long nowSeconds) {
        // These calls throw NullPointerException up front if either set is null.
        allow.getClass();
        deny.getClass();
        // Latest version of each live event per address.
        LinkedHashMap latest = new LinkedHashMap<>();
        for (Object event : events) {
            final LiveStream e = (LiveStream) event;
            LiveStream existing = (LiveStream) latest.get(e.getAddress());
            // Only a strictly newer createdAt replaces an entry, so of two events with the same
            // address and time the first seen is kept; the map also keeps addresses in first-seen
            // order.
            if (existing == null || existing.getCreatedAt() < e.getCreatedAt()) {
                latest.put(e.getAddress(), e);
            }
        }
        ArrayList mix = new ArrayList();
        for (Object entry : (Iterable) latest.values()) {
            LiveStream e = (LiveStream) entry;
            boolean denied = false;
            // Deny wins: one denied host drops the stream even when another of its hosts is
            // allowed.
            for (String host : (Iterable<String>) e.getHosts()) {
                if (deny.contains(host)) {
                    denied = true;
                    break;
                }
            }
            if (denied) {
                continue;
            }
            // Only the first allowed host counts: the playable and on-air test decides and the
            // loop stops there, so a stream with no allowed host is dropped.
            for (String host : (Iterable<String>) e.getHosts()) {
                if (allow.contains(host)) {
                    if (e.isPlayableLive() && e.isOnAirAt(nowSeconds)) {
                        mix.add(entry);
                    }
                    break;
                }
            }
        }

        // The widget shows the first three: the most watched first (a stream that gives no
        // participant count last), then the newest event.
        Comparator<LiveStream> sortKey = (a, b) -> ComparisonsKt.compareValues(b.getParticipants(), a.getParticipants());
        // Returns a new sorted list.
        List s = CollectionsKt.sortedWith(mix, (Comparator<LiveStream>) (a, b) -> {
            int byParticipants = sortKey.compare(a, b);
            return byParticipants != 0 ? byParticipants : Long.compare(b.getCreatedAt(), a.getCreatedAt());
        });
        return s;
    }
}
