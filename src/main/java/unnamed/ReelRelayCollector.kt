/*
 * ReelsFeedController.requestReels' collector job for one relay session: every inbound frame of
 * the session (RelayClient2.inbound) goes to a RelayMessageHandler6 for this request's
 * subscription, relay index, generation and blocked authors, which turns EVENTs into reels and
 * EOSE/CLOSED into the relay's end of page. It is launched UNDISPATCHED before the session
 * connects, so it is subscribed before the first frame can arrive; cancelRequests cancels it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReelRelayCollector(
    private val session: RelayClient2,
    private val controller: ReelsFeedController,
    private val subscriptionId: String,
    private val relayIndex: Int,
    private val generation: Int,
    private val blockedAuthors: Set<String>,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.inbound.collect(RelayMessageHandler6(controller, subscriptionId, relayIndex, generation, blockedAuthors))
    }
}
