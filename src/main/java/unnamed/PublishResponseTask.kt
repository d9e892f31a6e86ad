/*
 * The background half of PollSession.publishResponses: signs the user's NIP-88 answer (kind 1018,
 * content empty, the response tags built by the session), sends it to each target relay, counts
 * it in the session's own tally at once and clears the publishing flag. An answer that could not
 * be signed, or a failure on the way, ends the publish with its message as the send error.
 */
package unnamed

import com.jaldafen.data.model.NIP88Poll
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PublishResponseTask(
    private val session: PollSession,
    private val tags: List<List<String>>,
    private val relays: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val error: String? = try {
            val event = session.accounts.sendPostEvent(1018, "", tags)
            if (event == null) {
                "Couldn't sign the poll response"
            } else {
                for (relay in relays) {
                    session.accounts.sendToRelay(event, relay)
                }
                session.addResponses(listOf(NIP88Poll.Response(event.id, event.pubkey, event.kind, event.createdAt, event.tags)))
                null
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            e.message ?: "Failed"
        }
        // Mask 3 keeps the tally and the loading flag; the publishing flag is cleared and the
        // error (null on success) stored.
        while (true) {
            val current = session.state.value
            if (session.state.compareAndSet(current, PollSendState.copy(current, current.tally, false, false, error, 3))) break
        }
    }
}
