/*
 * Runs a reputation request by launching a VaultEventTask that holds a shared load job, and a
 * RelayTaskContinuation under a task id. It then makes sure the relays are connected and waits for
 * the load job's reply.
 */
package unnamed

import com.jaldafen.data.model.VertexReputation
import com.jaldafen.service.NostrEvent
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VertexReputationRequest(
    private val relays: RelayClient2,
    private val client: NostrService,
    private val reputation: VertexReputation,
    private val event: NostrEvent,
    private val pubkey: String
) {
    suspend operator fun invoke(scope: CoroutineScope): VertexReputation.Reply {
        // The id is "vertex-" followed by the first six characters of a random UUID.
        val taskId = "vertex-${UUID.randomUUID().toString().take(6)}"
        val loadJob = CompletableDeferred<VertexReputation.Reply>()
        val profileJob = scope.launch {
            VaultEventTask(relays, client, reputation, event, pubkey, loadJob).invoke(this)
        }
        scope.launch {
            RelayTaskContinuation(relays, taskId, event, client, 21.toByte()).invoke(this)
        }
        relays.connect()
        val result = loadJob.await()
        // Only the first task is cancelled here; the continuation keeps running in the scope.
        profileJob.cancel()
        return result
    }
}
