/*
 * Bounded, insertion-ordered store of pending alerts keyed by event id. add keeps the first value
 * stored for an id and evicts the oldest entries once the limit is passed. take removes and
 * returns one entry. Every access locks the entries map.
 */
package com.jaldafen.data.model;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PendingDMAlerts<T> {
    public static final int $stable = 8;
    private final LinkedHashMap<String, T> entries;
    private final int limit;

    public PendingDMAlerts() {
        this(0, 1, null);
    }

    public PendingDMAlerts(int limit) {
        this.limit = limit;
        this.entries = new LinkedHashMap<>();
    }

    public PendingDMAlerts(int limit, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask selects the default limit of 256 in place of the given one.
        this((mask & 1) != 0 ? 256 : limit);
    }

    public final void add(String eventId, T value) {
        synchronized (this.entries) {
            // A repeated id neither replaces the stored value nor moves it to the end.
            if (!this.entries.containsKey(eventId)) {
                this.entries.put(eventId, value);
                // Drop the oldest entries once the limit is exceeded
                while (this.entries.size() > this.limit) {
                    LinkedHashMap<String, T> linkedHashMap = this.entries;
                    Set<String> keySet = linkedHashMap.keySet();
                    linkedHashMap.remove(CollectionsKt.first(keySet));
                }
            }
        }
    }

    public final int getSize() {
        int size;
        synchronized (this.entries) {
            size = this.entries.size();
        }
        return size;
    }

    public final T take(String eventId) {
        T removed;
        synchronized (this.entries) {
            removed = this.entries.remove(eventId);
        }
        return removed;
    }
}
