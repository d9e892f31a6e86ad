/*
 * The main-thread blocks the note deletion runs after the deletion was handled locally, chosen by
 * kind. Kind 1 (DeleteNoteTask) drops the deleted note from the service's cached events, building
 * a new list rather than changing the old one in place, as the multi-id deletion does.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DeleteNoteNotifyBlock(
    private val service: NostrService,
    private val eventId: String,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> service.cachedEvents = service.cachedEvents.filter { it.id != eventId }
            else -> throw IllegalStateException("DeleteNoteNotifyBlock: unknown kind $kind")
        }
    }
}
