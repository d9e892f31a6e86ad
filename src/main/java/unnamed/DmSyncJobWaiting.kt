/*
 * Case 0 of DmSyncJob kept out of the build with its lines unchanged: the source's updates
 * collected into a DmSyncBlock, which needs names that no file holds (SyncManager.source,
 * DmSyncBlock). This file is in no build list.
 */
package unnamed

internal class DmSyncJobWaiting(private val owner: SyncManager, private val caseId: Byte) {
    suspend fun run() {
        when (caseId.toInt()) {
            0 -> owner.source.updates.collect(DmSyncBlock(owner, 0))
        }
    }
}
