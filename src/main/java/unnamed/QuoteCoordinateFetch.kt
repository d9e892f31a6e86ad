/*
 * One relay's fetch of one quoted address for QuoteSubscriptionJob (a single-result filter per relay
 * and coordinate), written from that caller (no file held it) in the way the core's
 * RelayUrlsCoroutine fetches quotes: the relay asked for [filter] under [subscriptionId], and each
 * event that comes back goes through ingestQuotedEvent, which verifies it and stores it under its
 * address when that is one of [targets]. [client] is the repository's open connection to the relay,
 * if any; the hub's fetch opens its own.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

class QuoteCoordinateFetch(
    @Suppress("UNUSED_PARAMETER") client: RelayClient2?,
    private val repo: FeedRepository,
    private val subscriptionId: String,
    private val filter: String,
    private val relayUrl: String,
    private val targets: ArrayList<Pair<String, *>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = runCatching { repo.accountKeys.fetchEvents(listOf(filter), listOf(relayUrl)) }.getOrDefault(emptyList())
        for (event in events) {
            repo.ingestQuotedEvent("[\"EVENT\",\"$subscriptionId\"," + Json.encodeToString(NostrEvent.serializer(), event) + "]", targets)
        }
    }
}
