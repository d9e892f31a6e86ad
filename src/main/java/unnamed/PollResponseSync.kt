/*
 * Fetches the poll's response events once, passing fetchEvents a callback that recomputes the
 * session's tally, then hands every parsed response to the session in one batch. The finally block
 * clears the loading flag even when the fetch throws or is cancelled.
 */
package unnamed

import com.jaldafen.data.model.NIP88Poll
import com.jaldafen.service.NostrEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Fetches the poll's responses from the session's relays, adds every response
 * that parses to the session and afterwards clears the session's loading flag.
 */
internal class PollResponseSync(private val session: PollSession) {

    suspend fun run() {
        try {
            val activityCount = session.accounts
            val filters = listOf(NIP88Poll.responseFilter(session.poll.id))
            val relays = session.relays()
            val onUpdate: () -> Unit = { session.recomputeTally() }
            val events = activityCount.fetchEvents(filters, relays, onAnswer = onUpdate)
            val responses = mutableListOf<NIP88Poll.Response>()
            for (event in events) {
                // Events that parse to null are dropped, so responses may be shorter than events.
                val response = session.parseResponse(Json.encodeToJsonElement(NostrEvent.serializer(), event).jsonObject)
                if (response != null) {
                    responses.add(response)
                }
            }
            session.addResponses(responses)
        } finally {
            val state = session.state
            // If another writer changes the state between the read and compareAndSet, the loop
            // retries on the newer value, so only isLoading changes and that writer's fields
            // survive.
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, PollSendState.copy(current, current.tally, false, false, null, 13))) {
                    break
                }
            }
        }
    }
}
