/*
 * A suspend callable that passes its fetcher, relay URL and since value to
 * DmSyncHelper.processDmEvent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RelayFetchAction(
    private val fetcher: DirectMessageManager,
    private val relayUrl: String,
    private val since: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DmSyncHelper.processDmEvent(fetcher, relayUrl, since)
    }
}
