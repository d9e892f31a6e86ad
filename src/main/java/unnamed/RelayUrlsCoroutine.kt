/*
 * FeedRepository.fetchQuotes' fetch of quoted addressable notes: [targets] pairs each quote key
 * (the string quotedNotesByAddress keeps the note under) with its coordinate. One request to the
 * feed relays asks for every coordinate; each event that comes back goes through
 * ingestQuotedEvent, which verifies it and stores it under its address when that is one of the
 * targets. No file held it; it is written from that caller.
 */
package unnamed

import com.jaldafen.data.model.QuoteRef
import com.jaldafen.service.NostrEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

class RelayUrlsCoroutine(
    private val repo: FeedRepository,
    private val targets: ArrayList<Pair<String, *>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filters = targets.mapNotNull { target ->
            val c = target.second as? QuoteRef.Coordinate ?: return@mapNotNull null
            "{\"kinds\":[${c.kind}],\"authors\":[\"${c.pubkey}\"],\"#d\":[\"${c.dTag}\"],\"limit\":1}"
        }
        if (filters.isEmpty()) return
        val relays = repo.settingsStore.configFlow.value.activeFeedRelays
        val events = runCatching { repo.accountKeys.fetchEvents(filters, relays) }.getOrDefault(emptyList())
        for (event in events) {
            repo.ingestQuotedEvent("[\"EVENT\",\"quotes\"," + Json.encodeToString(NostrEvent.serializer(), event) + "]", targets)
        }
    }
}
