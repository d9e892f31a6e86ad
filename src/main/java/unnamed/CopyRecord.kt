/*
 * MeshCopyManager's persisted record (prefs key "record"): the one pending copy, when each peer
 * was last copied (epoch seconds), and since when the pending copy's peer has been unreachable.
 * No file held it; it is written from MeshCopyManager, which loads and saves it as JSON.
 */
package unnamed

data class CopyRecord(
    @JvmField val pending: PendingCopy? = null,
    @JvmField val copied: Map<String, Long> = emptyMap(),
    @JvmField val unreachableSince: Long? = null,
) {
    /**
     * The peers copied before whose last copy is at least [SYNC_INTERVAL] seconds before [now],
     * the longest-waiting first: the scheduled syncs that copyNext runs.
     */
    fun peersDue(now: Long): List<String> =
        copied.entries.filter { now - it.value >= SYNC_INTERVAL }.sortedBy { it.value }.map { it.key }

    companion object {
        /**
         * The copy in the form the Java callers make it: [record], the three values and a mask in
         * which a set bit keeps the record's own value (bit 0 the pending copy, bit 1 the copy
         * times, bit 2 the unreachable time); the device link's retry (ActionLambda2 kind 14) keeps
         * the first two and clears the third.
         */
        @JvmStatic
        fun copy(record: CopyRecord, pending: PendingCopy?, copied: Map<String, Long>?, unreachableSince: Long?, mask: Int): CopyRecord =
            CopyRecord(
                if (mask and 1 != 0) record.pending else pending,
                if (mask and 2 != 0) record.copied else copied ?: emptyMap(),
                if (mask and 4 != 0) record.unreachableSince else unreachableSince,
            )

        /** A day, in seconds: how often a peer copied before is synced again. */
        const val SYNC_INTERVAL = 24L * 60L * 60L
    }
}

/** The copy waiting to run: from [peer] (its npub), shown as [name]; [fresh] until the bridge took it once (a fresh copy asks the peer for a grant). */
data class PendingCopy(@JvmField val peer: String, @JvmField val name: String, @JvmField val fresh: Boolean)
