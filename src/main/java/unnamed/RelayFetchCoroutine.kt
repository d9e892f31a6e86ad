/*
 * Wraps the scope and the stored fetch parameters in a FetchRelayCoroutine collector, runs the
 * relay fetcher with it, then calls Marker.done once handle returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RelayFetchCoroutine(
    private val repo: RelayClient2,
    private val account: FeedRepository,
    private val relayUrl: String,
    private val limit: Int,
    private val variant: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val collector = FetchRelayCoroutine(scope, account, relayUrl, limit, variant)
        repo.relayRepository.fetcher.handle(collector)
        Marker.done()
    }
}
