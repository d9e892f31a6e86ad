/*
 * Drains the inbound direct messages that waited for the account's key (VaultSupport.queueDmEvent
 * calls it after each queued event): while the key still can't open them (WAITING, or no key at
 * all) they stay queued; otherwise each is taken off the queue and handled like a live event under
 * the manager's current generation, in the manager's scope, and the pending count is published.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

object VaultUiActions {
    @JvmStatic
    fun drainPendingEvents(manager: DirectMessageManager) {
        val state = DmKeyStates.keyStateOf(manager)
        if (state == DmKeyState.WAITING || state == DmKeyState.MISSING) return
        val generation = manager.generation
        // Oldest first, as they were queued.
        for (event in manager.pendingEvents.toList()) {
            manager.pendingEvents.remove(event)
            event["id"]?.jsonPrimitive?.contentOrNull?.let { manager.queuedIds.remove(it) }
            manager.coroutineScope.launch { VaultSupport.handleIncomingDm(manager, event, generation, false) }
        }
        manager.pendingCount.value = manager.pendingEvents.size
    }
}
