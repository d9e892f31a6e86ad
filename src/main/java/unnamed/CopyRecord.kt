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
        /** A day, in seconds: how often a peer copied before is synced again. */
        const val SYNC_INTERVAL = 24L * 60L * 60L
    }
}

/** The copy waiting to run: from [peer] (its npub), shown as [name]; [fresh] until the bridge took it once (a fresh copy asks the peer for a grant). */
data class PendingCopy(@JvmField val peer: String, @JvmField val name: String, @JvmField val fresh: Boolean)
