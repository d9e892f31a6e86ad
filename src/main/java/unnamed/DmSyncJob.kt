/*
 * Runs one of three suspending jobs against a SyncManager's state. Any caseId other than 0 or 1
 * falls into the queue branch.
 */
package unnamed

import kotlinx.coroutines.delay

/** Background work for [SyncManager], selected by [caseId]: collecting updates, refreshing DM conversations, and processing the pending queue in amber signing mode. */
internal class DmSyncJob(private val owner: SyncManager, private val caseId: Byte) {
    suspend fun run() {
        when (caseId.toInt()) {
            0 -> owner.source.updates.collect(DmSyncBlock(owner, 0))
            1 -> {
                owner.refreshing.value = true
                val client = owner.client
                // An unwarned client is initialized; otherwise it reconnects to its relay URLs
                // only when it has no active relays.
                if (!client.isSigningWarned) client.initialize() else if (client.activeRelays.isEmpty()) client.connect(client.relayUrls)
                client.requestSync()
                // Waits 800 ms after the sync request before syncing conversations.
                delay(800L)
                owner.conversationSync.sync(
                    (owner.inbox.conversations.value + owner.requests.conversations.value).map { it.id }.toSet().toList(),
                    false,
                )
                owner.refreshing.value = false
            }
            else -> {
                val busy = owner.processingQueue
                busy.value = true
                // The finally block clears the busy flag even when processing throws.
                try {
                    val client = owner.client
                    // The queue is processed only in amber signing mode and only when events are
                    // pending.
                    if (client.services.settings.config.value.activeSigningMode() == "amber" && client.pendingEvents.isNotEmpty()) client.processQueue(true)
                } finally { busy.value = false }
            }
        }
    }
}
