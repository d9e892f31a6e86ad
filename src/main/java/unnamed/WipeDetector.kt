/*
 * Finds the lists whose newest kept version wiped them (ListWipeWatcher): a version that this
 * device did not publish and that lost most of the entries, or the private content, of the version
 * before it (NostrListUtils.shouldReplace).
 */
package unnamed

/** How a list was wiped: left with no entries at all, or stripped of part of them. */
enum class WipeKind { EMPTIED, STRIPPED }

/**
 * A list-change notice as the vault's lists page words it (VaultDashboardLambda's notice, the
 * code's NotifyState): the version that made the change, how ([eventKind]), the entries before
 * ([count]) and after ([finalCount]), how many were swapped, the app that its client tag names
 * (null when it names none), and whether that app calls itself this app ([fromSelf]).
 */
open class NotifyState(
    @JvmField val entry: ListEvent,
    @JvmField val eventKind: ReclaimEvent,
    @JvmField val count: Int,
    @JvmField val swappedCount: Int,
    @JvmField val finalCount: Int,
    @JvmField val appName: String?,
    @JvmField val fromSelf: Boolean,
)

/**
 * One wipe: the version that did it, how, the entries it still holds, how many entries of the
 * version before it are gone, and the app that its client tag names (null when it names none).
 * Its notice (the code reads the same object as a NotifyState) counts the entries of [payload],
 * the version before it, which the notice's Recover brings back (DispatchAction 3).
 */
class WipeEvent(
    @JvmField val event: ListEvent,
    @JvmField val kind: WipeKind,
    @JvmField val entryCount: Int,
    @JvmField val lostCount: Int,
    @JvmField val clientName: String?,
    @JvmField val clientIsThisApp: Boolean,
    @JvmField val payload: ListEvent? = null,
    previousCount: Int = entryCount + lostCount,
) : NotifyState(
    event,
    if (kind == WipeKind.EMPTIED) ReclaimEvent.EMPTIED else ReclaimEvent.SHRANK,
    previousCount,
    0,
    entryCount,
    clientName,
    clientIsThisApp,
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
            wipes.add(key to WipeEvent(newest, kind, remaining, lost, client, client == THIS_APP, previous, NostrListUtils.countEntries(previous)))
        }
        return wipes
    }
}
