/*
 * Asks several relays for the newest event of one kind by one author, each relay within a timeout,
 * and says what came back (NostrFetchResult): the newest event, how many relays were asked and
 * answered, which answered, which agreed with the chosen event, and whether any ran out of time.
 * No file held it; it is written from its callers (NostrService.query and queryLabeled, and the
 * Kotlin callers' sendRequestWithOptions). Each relay is asked through NostrRelayClient, with the
 * service's NIP-42 signer for relays that ask for AUTH.
 */
package unnamed

import android.util.Log
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

object EventQueries {

    /** [queryLabeled] with no label. */
    @JvmStatic
    suspend fun query(service: NostrService, kind: Int, author: String, relays: List<String>, timeoutMs: Long): NostrFetchResult =
        queryLabeled(service, kind, author, relays, timeoutMs, null)

    /**
     * The newest kind-[kind] event of [author] on [relays] (blank, repeated and blocked URLs dropped), each
     * relay asked once within [timeoutMs]. [label], when set, names the query in the log.
     */
    @JvmStatic
    suspend fun queryLabeled(
        service: NostrService,
        kind: Int,
        author: String,
        relays: List<String>,
        timeoutMs: Long,
        label: String?,
    ): NostrFetchResult {
        val targets = relays.filter { it.isNotBlank() && with(RelayFetcher) { service.isRelayUsable(it) } }.distinct()
        if (targets.isEmpty() || author.isBlank()) return NostrFetchResult()
        val filter = "{\"kinds\":[$kind],\"authors\":[\"$author\"],\"limit\":1}"
        val answers: List<Pair<String, List<NostrEvent>?>> = coroutineScope {
            targets.map { url ->
                async {
                    url to runCatching {
                        NostrRelayClient.requestEvents(url, filter, service.relayAuthSigner(url), timeoutMs)
                    }.getOrNull()
                }
            }.awaitAll()
        }
        val answered = answers.filter { it.second != null }
        val newestByRelay = answered.mapNotNull { (url, events) ->
            events!!.filter { it.kind == kind && it.pubkey == author }.maxByOrNull { it.createdAt }?.let { url to it }
        }
        val newest = newestByRelay.map { it.second }.maxByOrNull { it.createdAt }
        if (label != null) {
            Log.d("NostrService", "$label: ${answered.size}/${targets.size} relays answered, event ${newest?.id}")
        }
        return NostrFetchResult(
            event = newest,
            relaysQueried = targets.size,
            relaysResponded = answered.size,
            seenOn = answered.map { it.first }.toSet(),
            confirmedBy = newestByRelay.filter { newest != null && it.second.id == newest.id }.map { it.first }.toSet(),
            timedOut = answered.size < targets.size,
        )
    }
}
