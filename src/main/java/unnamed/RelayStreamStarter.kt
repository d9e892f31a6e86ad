/*
 * Collects the relay client's inbound text frames (client.hub.stream) with one hashtag feed
 * request's message handler (RelayMessageHandler3: the request's generation, the view model, its
 * request counter, the subscription id, the seen/muted/blocked sets, the note source, the shared
 * set of relays still pending, this relay's URL and the request's event count).
 */
package unnamed

import java.util.HashSet
import kotlin.jvm.internal.Ref

class RelayStreamStarter(
    private val client: RelayClient,
    private val requestId: Int,
    private val model: HashtagFeedModel,
    private val epoch: Int,
    private val subscriptionId: String,
    private val filters: Triple<*, *, *>,
    private val sourceKind: RelayListener,
    private val pendingRelays: HashSet<String>,
    private val relayUrl: String,
    private val eventCounter: Ref.IntRef,
) {
    // Never returns normally: the inbound frames are a shared flow, which never completes.
    suspend fun start(): Nothing {
        client.hub.stream.collect(
            RelayMessageHandler3(
                requestId,
                model,
                epoch,
                subscriptionId,
                filters,
                sourceKind,
                pendingRelays,
                relayUrl,
                eventCounter,
            ),
        )
    }
}
