/*
 * One relay's part of the DM catch-up (RelaySubscriptionJob kind 0 launches one a relay): the
 * direct messages to [pubkey] (kind 4 and kind-1059 gift wraps) since [since] (seconds), at most
 * [limit], fetched from [relayUrl] and handed one by one to DmSyncHelper.processDmEvent under the
 * manager's current generation, as the live subscriptions hand theirs. No file held it; it is
 * written from that caller (the relay URL, the manager, the key, the window start and the limit;
 * the trailing continuation is the coroutine frame's and stays unused).
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

class DmRelayFetchJob(
    private val relayUrl: String,
    private val dm: DirectMessageManager,
    private val pubkey: String,
    private val since: Long,
    private val limit: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val generation = dm.generation
        val filter = "{\"kinds\":[4,1059],\"#p\":[\"$pubkey\"],\"since\":$since,\"limit\":$limit}"
        val events = dm.nostrService.fetchEvents(listOf(filter), listOf(relayUrl))
        for (event in events) {
            DmSyncHelper.processDmEvent(dm, "[\"EVENT\",\"dm-catchup\",${Json.encodeToString(NostrEvent.serializer(), event)}]", generation)
        }
    }
}
