/*
 * The topic feed's relay client (TopicFeedStore fetches the interactions on its shown notes through
 * it, TopicFollowRefresher the authors' follow lists). No file held it; it is written from those
 * two callers: both ask every relay of the client for the events that some filters match, through
 * the hub's fetchEvents, and hand each event on as it arrives, fetch as a NostrEvent and
 * fetchInteractions as the event's JSON object (what ActionRouter 12 reads).
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class FeedClient(
    private val nostr: NostrService,
    private val relays: List<String>,
) {
    /** Every event that [filters] match on the client's relays, each new one handed to [onEvent]. */
    suspend fun fetch(filters: List<JsonObject>, onEvent: (NostrEvent) -> Unit) {
        nostr.fetchEvents(filters.map { it.toString() }, relays, onEvent = onEvent)
    }

    /**
     * The same fetch for filters given as JSON objects, each event handed to [onEvent] as its JSON
     * object; true when every relay answered, so that what is still missing is known to be missing.
     */
    suspend fun fetchInteractions(filters: List<Any?>, onEvent: (JsonObject) -> Any?): Boolean {
        var answered = 0
        nostr.fetchEvents(
            filters.map { it.toString() },
            relays,
            onAnswer = { synchronized(this) { answered++ } },
            onEvent = { event -> onEvent(Json.encodeToJsonElement(NostrEvent.serializer(), event).jsonObject) },
        )
        return synchronized(this) { answered } >= relays.filter { it.isNotBlank() }.distinct().size
    }
}
