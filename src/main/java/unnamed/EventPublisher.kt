/*
 * Signs and publishes the account's Nostr events. ContactRepository keeps one; publish answers a
 * relay's NIP-42 AUTH challenge (JaldaFenCoroutine case 12, launched by RelayMessageHandler4 when
 * the relay sends AUTH): the kind-22242 event is signed by [signer], its id put in the auth state
 * (whose OK the handler then waits for) and sent as ["AUTH", event].
 */
package unnamed

import com.jaldafen.service.NostrEvent
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.json.Json

class EventPublisher @JvmOverloads constructor(
    /** Signs an event of (kind, content, tags) for the account; null when it can't be signed. */
    @JvmField val signer: (suspend (Int, String, List<List<String>>) -> NostrEvent?)? = null,
) {
    /** Reads the relays' OK answers to a published event (NostrRelayCollector variant 4). */
    @JvmField val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * Signs the AUTH event for [challenge] from [relayUrl] and sends it on [relay]; [authState]
     * takes its id first. Nothing is sent without a signer or when signing fails.
     */
    suspend fun publish(relay: RelayClient2, relayUrl: String, challenge: String, authState: AtomicReference<Any?>) {
        val sign = signer ?: return
        val event = sign(22242, "", listOf(listOf("relay", relayUrl), listOf("challenge", challenge))) ?: return
        authState.set(event.id)
        relay.send("[\"AUTH\"," + Json.encodeToString(NostrEvent.serializer(), event) + "]")
    }
}
