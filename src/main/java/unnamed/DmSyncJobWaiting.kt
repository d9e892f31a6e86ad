/*
 * Parts of DmSyncJob kept out of the build with their lines unchanged: case 0 (the source's
 * updates collected into a DmSyncBlock) and the queue case (processingQueue, the client's
 * services.settings and processQueue(true)), which need names that no file holds
 * (SyncManager.source, DmSyncBlock, SyncManager.processingQueue, the client's services and a
 * one-argument processQueue). This file is in no build list.
 */
package unnamed

internal class DmSyncJobWaiting(private val owner: SyncManager, private val caseId: Byte) {
    suspend fun run() {
        when (caseId.toInt()) {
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
