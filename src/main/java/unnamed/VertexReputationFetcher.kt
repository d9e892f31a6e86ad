/*
 * Fetches a Vertex reputation reply for one pubkey over a short-lived relay connection, then ends
 * both the connection and the calling scope once the single attempt completes.
 */
package unnamed

import com.jaldafen.data.model.VertexReputation
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeout

/**
 * Opens a [RelayClient] to the Vertex gateway ([relayUrl], `wss://relay.vertexlab.io`) and runs
 * [ReputationProbe] on it within [timeoutMs]. The connection is closed and the scope's
 * job cancelled afterwards, also when the probe fails or times out.
 */
class VertexReputationFetcher(
    private val repository: NostrService,
    private val event: NostrEvent,
    private val reputation: VertexReputation,
    private val pubkey: String,
    private val timeoutMs: Short,
    private val relayUrl: String = VertexReputation.RELAY,
) {
    suspend fun CoroutineScope.fetch(): VertexReputation.Reply {
        val relay = RelayClient(relayUrl, this)
        try {
            return withTimeout(
                timeoutMs.toLong(),
                ReputationProbe(relay, repository, reputation, event, pubkey)
            )
        } finally {
            relay.disconnect()
            // Cancelling the receiver's Job means the scope used for this fetch cannot run further
            // work afterwards.
            this.coroutineContext[Job]?.cancel()
        }
    }
}
