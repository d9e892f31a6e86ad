/*
 * The sent-copy catch-up that DmCatchUpContinuation runs over the cleaned relay list: the account's
 * own NIP-04 messages (kind 4 authored by it), which other apps sent and which stand on the
 * account's write relays (its kind-10002 r tags) rather than on the relays where messages to it
 * arrive. Each event found goes through VaultSupport.handleIncomingDm like a live one, recorded,
 * under the catch-up's generation; the loop stops as soon as a newer run has moved the manager's
 * generation on.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

internal class VaultTaskContinuation(
    private val relays: List<String>,
    private val targetNpub: String,
    private val services: DirectMessageManager,
    private val generation: Int,
) {
    suspend fun run() {
        if (relays.isEmpty()) return
        // The account may come as an npub or as its hex key.
        val author = NostrService.normalizePubkey(targetNpub) ?: return
        val filter = JsonObject(
            mapOf(
                "kinds" to JsonArray(listOf(JsonPrimitive(4))),
                "authors" to JsonArray(listOf(JsonPrimitive(author))),
            )
        ).toString()
        val events = services.nostrService.fetchEvents(listOf(filter), relays)
        // Oldest first, so the conversations fill in the order the messages were sent.
        for (event in events.sortedBy { it.createdAt }) {
            if (services.generation != generation) return
            if (event.kind != 4 || event.pubkey != author) continue
            val obj = Json.encodeToJsonElement(NostrEvent.serializer(), event).jsonObject
            VaultSupport.handleIncomingDm(services, obj, generation, true)
        }
    }
}
