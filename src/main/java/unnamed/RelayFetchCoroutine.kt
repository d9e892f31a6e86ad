/*
 * Wraps the scope and the stored fetch parameters in a FetchRelayCoroutine collector and collects
 * the relay client's incoming frames into it (FeedSubscriptions launches it for each feed relay,
 * FeedHistoryFetcher for each history page request). The frames never end, so the collection runs
 * until the job is cancelled; the unreachable end that Marker.done stood for is the compiler's own.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RelayFetchCoroutine(
    private val repo: RelayClient2,
    private val account: FeedRepository,
    private val relayUrl: String,
    private val limit: Int,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    /** The Java callers' form, with the completion the coroutine compiler passed (unused). */
    constructor(repo: RelayClient2, account: FeedRepository, relayUrl: String, limit: Int, completion: Continuation<*>?, variant: Byte) :
        this(repo, account, relayUrl, limit, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = FetchRelayCoroutine(scope, account, relayUrl, limit, variant)
        repo.inbound.collect(collector)
    }
}

/**
 * Hands each frame from [relayUrl] to the feed repository's relay message handling. Variant 0 (a
 * feed relay) tags the frames with [number], the repository generation at connect time, so frames
 * of a replaced connection are dropped; variant 1 (a history page, [number] its page size) reads
 * its frames under the current generation.
 */
class FetchRelayCoroutine(
    private val scope: CoroutineScope,
    private val repo: FeedRepository,
    private val relayUrl: String,
    private val number: Int,
    private val variant: Byte,
) : kotlinx.coroutines.flow.FlowCollector<String> {
    override suspend fun emit(value: String) {
        val generation = if (variant.toInt() == 0) number else repo.relayGeneration
        repo.handleRelayMessage(value, relayUrl, generation)
    }
}
