/*
 * The relay editor's fetch of the account's published relay lists (RelayActionCoroutine kind 2,
 * launched by RelayViewModel): the newest kind 10002 (read/write relays) and kind 10050 (DM inbox
 * relays) of the owner, asked of the relays RelayListPublisher.collectRelays picks, as one
 * RelayChangeSet with each list's created_at. A list no relay had stays empty (its time null); no
 * owner gives the empty set. No file held it; it is written from that caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

class FetchRelayInfoLambda(
    private val ownerHex: String,
    private val service: NostrService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (ownerHex.isBlank()) return RelayChangeSet()
        val relays = RelayListPublisher.collectRelays(service)
        // Both lists are asked at once; each answer is the newest event the relays had.
        val relayList = scope.async { service.sendRequestWithOptions(kind = 10002, pubkeyHex = ownerHex, relays = relays) }
        val dmList = scope.async { service.sendRequestWithOptions(kind = 10050, pubkeyHex = ownerHex, relays = relays) }
        val relayEvent = relayList.await().event
        val dmEvent = dmList.await().event
        @Suppress("UNCHECKED_CAST")
        val readWrite = relayEvent?.let { RelayConfigs.readWriteRelays(it.tags) }
        @Suppress("UNCHECKED_CAST")
        return RelayChangeSet(
            readRelays = (readWrite?.first as List<String>?).orEmpty(),
            writeRelays = (readWrite?.second as List<String>?).orEmpty(),
            dmRelays = (dmEvent?.let { RelayConfigs.relayUrls(it.tags) } as List<String>?).orEmpty(),
            relayListUpdatedAt = relayEvent?.createdAt,
            dmRelaysUpdatedAt = dmEvent?.createdAt,
        )
    }
}
