/*
 * What loads a poll's responses (NIP-88 kind 1018 events) from the relays' JSON answers
 * (MultiActionLambda kind 21): [toResponse] reads one event object, null when it is not a valid
 * response, and [onResponses] gets the valid ones of a batch, possibly none.
 */
package unnamed

import com.jaldafen.data.model.NIP88Poll
import kotlinx.serialization.json.JsonObject

interface PollResponsesLoader {
    fun toResponse(event: JsonObject): NIP88Poll.Response?
    fun onResponses(responses: List<NIP88Poll.Response>)
}
