/*
 * Applies the deletions (kind 5) that reach a feed repository (FeedRelayMessages.processEvent
 * makes one per repository): the ids a deletion names are recorded for the account as deleted
 * (markDeleted, the DeletedNotesStore), then removed from the feed's state on the main dispatcher
 * (removeNotes) and reported (onNotesDeleted). An id already recorded for the account, or already
 * applied by this coordinator, counts as handled, so a deletion delivered again does nothing. No
 * file held it; it is written from that caller.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

class DeletionCoordinator(
    @JvmField val scope: CoroutineScope,
    /** Where the deletions are recorded (off the main thread). */
    @JvmField val dispatcher: CoroutineDispatcher,
    /** Where the feed's state is changed. */
    private val mainDispatcher: CoroutineDispatcher,
    private val removeNotes: (Set<String>) -> Unit,
    private val isDeleted: (String, String) -> Boolean,
    private val markDeleted: (String, String) -> Unit,
    private val onNotesDeleted: (Set<String>) -> Unit,
) {
    /** The "pubkey:id" pairs this coordinator applied. */
    private val handled: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** True when the deletion of [noteId] was already applied for [userPubkey]. */
    fun isHandled(noteId: String, userPubkey: String): Boolean =
        handled.contains("$userPubkey:$noteId") || isDeleted(noteId, userPubkey)

    /**
     * Records [ids], named by the deletion [event], as deleted for [userPubkey], then drops them
     * from the feed and reports them on the main dispatcher. Ids that another delivery applied
     * meanwhile are left out.
     */
    suspend fun applyDeletions(event: JsonObject, userPubkey: String, ids: Set<String>) {
        val fresh = ids.filterTo(LinkedHashSet()) { handled.add("$userPubkey:$it") }
        if (fresh.isEmpty()) return
        for (id in fresh) {
            markDeleted(id, userPubkey)
        }
        withContext(mainDispatcher) {
            removeNotes(fresh)
            onNotesDeleted(fresh)
        }
    }
}
