/*
 * Reel streams, each with the event kinds it covers and a limit. VIDEO is the only stream, built
 * from Reel's video kinds with a limit of 100.
 */
package com.jaldafen.data.model;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ReelStream {
    VIDEO(Reel.Companion.getVIDEO_KINDS(), 100);

    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<ReelStream> entries = EnumEntriesKt.enumEntries(values());
    private final List<Integer> kinds;
    private final int limit;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns VIDEO for any of Reel's video kinds and null for every other kind, so callers
         * must handle null.
         */
        public final ReelStream forKind(int kind) {
            if (Reel.Companion.getVIDEO_KINDS().contains(kind)) {
                return ReelStream.VIDEO;
            }
            return null;
        }
    }

    /**
     * Companion.forKind as a static member, so Kotlin callers (RelayMessageHandler6) can write
     * ReelStream.forKind(kind).
     */
    public static ReelStream forKind(int kind) {
        return Companion.forKind(kind);
    }

    ReelStream(List<Integer> kinds, int limit) {
        this.kinds = kinds;
        this.limit = limit;
    }

    public static EnumEntries<ReelStream> getEntries() {
        return entries;
    }

    public final List<Integer> getKinds() {
        return this.kinds;
    }

    public final int getLimit() {
        return this.limit;
    }
}
