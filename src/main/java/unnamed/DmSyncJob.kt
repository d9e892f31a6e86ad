/*
 * Runs one of three suspending jobs against a SyncManager's state. Any caseId other than 0 or 1
 * falls into the queue branch. Kind 1, the DM list's refresh, is built over the manager's members
 * as BackgroundTaskLambda kind 5 names them: the client is its dmManager, the refreshing flag its
 * isSyncing, the signing warning the DM manager's missingKeyWarned, the conversation sync
 * NostrService.queueProfiles; the active relays are the live subscriptions' connections
 * (pendingListeners) and connecting to the relay URLs is resetSubscriptions, and the inbox and the
 * requests are the DM manager's conversations (readings). Kind 0 waits unchanged in
 * DmSyncJobWaiting.kt (SyncManager.source, DmSyncBlock). Kind 2, the queue case, runs when the
 * DM list opens: its client is the DM manager too, whose services' settings hold the config, and
 * processing the queue opens the DMs that wait (processQueue).
 */
package unnamed

import kotlinx.coroutines.delay

/** Background work for [SyncManager], selected by [caseId]: collecting updates, refreshing DM conversations, and processing the pending queue in amber signing mode. */
internal class DmSyncJob(private val owner: SyncManager, private val caseId: Byte) {
    suspend fun run() {
        when (caseId.toInt()) {
            1 -> {
                owner.isSyncing.value = true
                val client = owner.dmManager
                // An unwarned client is initialized; otherwise it reconnects to its relay URLs
                // only when it has no active relays.
                if (!client.missingKeyWarned.get()) client.initialize() else if (client.pendingListeners.isEmpty()) client.resetSubscriptions()
                client.requestSync()
                // Waits 800 ms after the sync request before syncing conversations.
                delay(800L)
                owner.nostrService.queueProfiles(
                    client.conversations.value.map { it.id }.toSet().toList(),
                    false,
                )
                owner.isSyncing.value = false
            }
            0 -> owner.source.updates.collect(DmSyncBlock(owner, 0))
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
