/*
 * A suspend function object that, when run in a coroutine, collects the relay's event stream from
 * the app services. Each event goes to a ReputationEventCollector built from the constructor
 * arguments and the running scope.
 */
package unnamed

import com.jaldafen.data.model.VertexReputation
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope

class VaultEventTask(
    private val scope: AppServices,
    private val signerContext: NostrService,
    private val reputation: VertexReputation,
    private val event: NostrEvent,
    private val vaultId: String,
    private val vaultFilter: SignerContext
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope passed in goes to the collector, so any work it starts runs inside the caller's
     * coroutine scope.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val nostrRelay = scope.nostrRelay
        nostrRelay.events.collect(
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
