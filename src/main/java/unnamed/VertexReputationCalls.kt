/*
 * Asking Vertex for a follower count (VertexReputation): the signed kind-5312 request, sent to
 * Vertex's relay, and its answer waited for. They stand apart from VertexReputation because they
 * need the relay hub (NostrService, SigningHelper, NostrRelayClient); RelayFetcher calls them on
 * the VertexReputation object.
 */
@file:JvmName("VertexReputationCalls")

package unnamed

import com.jaldafen.data.model.VertexReputation
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** The signed kind-5312 request for [pubkey]; null when it could not be signed. */
suspend fun VertexReputation.buildRequest(service: NostrService, pubkey: String): NostrEvent? =
    runCatching { SigningHelper.publishEvent(service, 5312, "", requestTags(pubkey), false, null, false, 0L) }.getOrNull()

/**
 * Sends [request] to Vertex and waits up to [timeoutMs] for its answer: Followers with
 * [pubkey]'s count, an Error, or null when none came in time.
 */
suspend fun VertexReputation.requestFollowers(service: NostrService, request: NostrEvent, pubkey: String, timeoutMs: Long): VertexReputation.Reply? {
    val signer = service.relayAuthSigner(RELAY)
    if (!runCatching { NostrRelayClient.publish(RELAY, request, signer) }.getOrDefault(false)) return null
    val filter = "{\"kinds\":[6312,7000],\"#e\":[\"${request.id}\"],\"limit\":1}"
    return withTimeoutOrNull(timeoutMs) {
        while (true) {
            val answer = NostrRelayClient.requestEvents(RELAY, filter, signer, timeoutMs)
                ?.filter { event -> event.tags.any { it.size > 1 && it[0] == "e" && it[1] == request.id } }
                ?.maxByOrNull { it.createdAt }
            if (answer != null) return@withTimeoutOrNull parseReply(answer, pubkey)
            delay(1_000L)
        }
        null
    }
}

