/*
 * Runs one of three suspending jobs against a SyncManager's state. Any caseId other than 0 or 1
 * falls into the queue branch. Kind 1, the DM list's refresh, is built over the manager's members
 * as BackgroundTaskLambda kind 5 names them: the client is its dmManager, the refreshing flag its
 * isSyncing, the signing warning the DM manager's missingKeyWarned, the conversation sync
 * NostrService.queueProfiles; the active relays are the live subscriptions' connections
 * (pendingListeners) and connecting to the relay URLs is resetSubscriptions, and the inbox and the
 * requests are the DM manager's conversations (readings). Kinds 0 and 2 wait unchanged in
 * DmSyncJobWaiting.kt (SyncManager.source, DmSyncBlock, processingQueue, the client's services).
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
            // Kinds 0 and 2 wait in DmSyncJobWaiting.kt.
            else -> throw IllegalStateException("DmSyncJob has no case $caseId")
        }
    }
}
