/*
 * Finds the lists whose newest kept version wiped them (ListWipeWatcher): a version that this
 * device did not publish and that lost most of the entries, or the private content, of the version
 * before it (NostrListUtils.shouldReplace).
 */
package unnamed

/** How a list was wiped: left with no entries at all, or stripped of part of them. */
enum class WipeKind { EMPTIED, STRIPPED }

/**
 * One wipe: the version that did it, how, the entries it still holds, how many entries of the
 * version before it are gone, and the app that its client tag names (null when it names none).
 */
class WipeEvent(
    @JvmField val event: ListEvent,
    @JvmField val kind: WipeKind,
    @JvmField val entryCount: Int,
    @JvmField val lostCount: Int,
    @JvmField val clientName: String?,
    @JvmField val clientIsThisApp: Boolean,
)

object WipeDetector {

    /** The name this app writes in the client tag of what it publishes. */
    const val THIS_APP = "Nostr Vault"

    /**
     * The wipes in [snapshot] (each list's kept versions, newest first): per list, the newest
     * version that isn't hidden, compared with the one before it. Versions this device published
     * ([ownIds]) are the user's own changes and never count.
     */
    @JvmStatic
    fun findWipes(
        snapshot: Map<SortKey, List<ListEvent>>,
        ownIds: Set<String>,
        hiddenIds: Set<String>,
    ): List<Pair<SortKey, WipeEvent>> {
        val wipes = ArrayList<Pair<SortKey, WipeEvent>>()
        for ((key, versions) in snapshot) {
            val visible = versions.filter { it.id !in hiddenIds }
            val newest = visible.getOrNull(0) ?: continue
            val previous = visible.getOrNull(1) ?: continue
            if (newest.id in ownIds) continue
            if (!NostrListUtils.shouldReplace(previous, newest)) continue
            val remaining = NostrListUtils.countEntries(newest)
            @Suppress("UNCHECKED_CAST")
            val lost = ((NostrListUtils.extractKeys(previous) as Set<String>) -
                (NostrListUtils.extractKeys(newest) as Set<String>)).size
            val kind = if (remaining == 0 && newest.content.isEmpty()) WipeKind.EMPTIED else WipeKind.STRIPPED
            val client = newest.tags.firstOrNull { it.size >= 2 && it[0] == "client" }?.get(1)
            wipes.add(key to WipeEvent(newest, kind, remaining, lost, client, client == THIS_APP))
        }
        return wipes
    }
}
