/*
 * Takes the DM side's updates that DmSyncJob kind 0 collects: each new list of conversations has
 * the profiles of its peers asked for, as the DM list's refresh does (DmSyncJob kind 1).
 */
package unnamed

import com.jaldafen.service.DMConversation
import kotlinx.coroutines.flow.FlowCollector

internal class DmSyncBlock(private val owner: SyncManager, private val kind: Int) : FlowCollector<List<DMConversation>> {
    override suspend fun emit(value: List<DMConversation>) {
        owner.nostrService.queueProfiles(value.map { it.id }.toSet().toList(), false)
    }
}
