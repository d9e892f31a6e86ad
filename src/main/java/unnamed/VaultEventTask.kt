/*
 * A suspend function object that, when run in a coroutine, collects the relay connection's inbound
 * frames. Each frame goes to a ReputationEventCollector built from the constructor arguments and
 * the running scope, which completes the load job with Vertex's reply.
 */
package unnamed

import com.jaldafen.data.model.VertexReputation
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class VaultEventTask(
    private val scope: RelayClient2,
    private val signerContext: NostrService,
    private val reputation: VertexReputation,
    private val event: NostrEvent,
    private val vaultId: String,
    private val vaultFilter: CompletableDeferred<VertexReputation.Reply>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope passed in goes to the collector, so any work it starts runs inside the caller's
     * coroutine scope.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.inbound.collect(
            ReputationEventCollector(
                coroutineScope,
                signerContext,
                reputation,
                event,
                vaultId,
                vaultFilter
            )
        )
    }
}
