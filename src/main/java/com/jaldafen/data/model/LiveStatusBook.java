/*
 * Holds the latest stream per address and, per host, when it was last asked about. ingest replaces
 * a stream only with a strictly newer one. liveHosts and liveStream filter the stored streams
 * through isLiveAt using the caller's now. takeDue picks hosts whose last ask is older than
 * RECHECK_AFTER_MS and stamps them, and reset empties both maps.
 */
package com.jaldafen.data.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Live streams kept as state: the newest stream per address, plus when each host was
 * last asked about. Every caller passes its own `now`.
 */
public final class LiveStatusBook {
    public static final int $stable = 0;
    // How long a host is left alone after being asked.
    public static final long RECHECK_AFTER_MS = 180000L;
    public static final Companion Companion = new Companion(null);
    /**
     * Keyed by stream address; LinkedHashMap keeps insertion order, which is the order liveHosts
     * and liveStream iterate in.
     */
    private final Map<String, LiveStream> byAddress = new LinkedHashMap<>();
    /**
     * Maps a host pubkey to the now, in ms, of the takeDue call that last returned it.
     */
    private final Map<String, Long> askedAt = new LinkedHashMap<>();

    /** The one validity predicate. */
    private final boolean isLiveAt(LiveStream stream, long now) {
        return stream.isPlayableLive() && stream.isOnAirAt(now);
    }

    /** Keeps [stream] unless a stream at its address is as new or newer. */
    public final boolean ingest(LiveStream stream) {
        LiveStream current = byAddress.get(stream.getAddress());
        // A stream with an equal createdAt is rejected, so the first one seen at that timestamp
        // stays.
        if (current != null && current.getCreatedAt() >= stream.getCreatedAt()) {
            return false;
        }
        byAddress.put(stream.getAddress(), stream);
        return true;
    }

    /** Hosts with a currently live stream. */
    public final Set<String> liveHosts(long now) {
        // A set, so a host with several live addresses appears once.
        Set<String> hosts = new LinkedHashSet<>();
        for (LiveStream stream : byAddress.values()) {
            if (isLiveAt(stream, now)) {
                hosts.add(stream.getHostPubkey());
            }
        }
        return hosts;
    }

    /** The host's newest live stream right now, or null. */
    public final LiveStream liveStream(String hostPubkey, long now) {
        LiveStream newest = null;
        for (LiveStream stream : byAddress.values()) {
            if (Intrinsics.areEqual(stream.getHostPubkey(), hostPubkey) && isLiveAt(stream, now)) {
                // The comparison is strict, so on a createdAt tie the stream met first in
                // iteration stays.
                if (newest == null || newest.getCreatedAt() < stream.getCreatedAt()) {
                    newest = stream;
                }
            }
        }
        return newest;
    }

    public final void reset() {
        byAddress.clear();
        askedAt.clear();
    }

    /**
     * Returns the hosts not asked within RECHECK_AFTER_MS and stamps them as asked now.
     */
    public final List<String> takeDue(Set<String> hosts, long now) {
        List<String> candidates = new ArrayList<>();
        for (String host : hosts) {
            Long lastAsked = askedAt.get(host);
            // Example: a host asked at 1000 with now at 100000 gives 99000 < 180000 and is
            // skipped; at 181000 it is due again. Hosts never asked are always due.
            if (lastAsked != null && now - lastAsked < RECHECK_AFTER_MS) {
                continue;
            }
            candidates.add(host);
        }
        List<String> due = CollectionsKt.toList(candidates);
        for (String host : due) {
            askedAt.put(host, now);
        }
        return due;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
