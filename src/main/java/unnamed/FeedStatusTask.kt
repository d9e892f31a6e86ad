/*
 * The status job FeedSubscriptions.connectRelay starts for each feed relay beside its fetch job:
 * every change of the client's connection state is summarised into the repository's relay status
 * (updateStatus), and each time the relay is connected it gets the feed request under the feed's
 * subscription id, continuing from the refresh's cursor where that applies (sendFeedRequest).
 * removeRelay and disconnectAll cancel it with the fetch job. No file held it; it is written from
 * that caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FeedStatusTask(
    private val client: RelayClient2,
    private val repo: FeedRepository,
    private val relayUrl: String,
    private val subscriptionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.connectionState.collect { state ->
            FeedSubscriptions.updateStatus(repo)
            if (state == RelayStatus2.CONNECTED) {
                FeedSubscriptions.sendFeedRequest(repo, relayUrl, subscriptionId, true)
            }
        }
    }
}
