/*
 * Wraps the subscription parameters, the sink, the listener and the shared seenIds set into one
 * RelayMessageHandler and sends it on client.hub.stream.
 */
package unnamed

import java.util.HashSet

class RelayStreamStarter(
    private val client: RelayClient,
    private val kind: Int,
    private val filter: HashtagFeedModel,
    private val limit: Int,
    private val subscriptionId: String,
    private val pool: EventSink,
    private val listener: RelayListener,
    private val seenIds: HashSet<String>,
    private val ownerKey: String,
    private val config: CounterHolder,
) {
    // Never returns normally.
    suspend fun start(): Nothing {
        // Because start is declared Nothing and this send is its last statement, the send itself
        // must not complete normally for the code to compile.
        client.hub.stream.send(
            RelayMessageHandler(
                kind = kind,
                filter = filter,
                limit = limit,
                subscriptionId = subscriptionId,
                pool = pool,
                listener = listener,
                seenIds = seenIds,
                ownerKey = ownerKey,
                config = config,
            ),
        )
    }
}
