/*
 * The sent-copy catch-up that DmCatchUpContinuation runs over the cleaned relay list: the account's
 * own NIP-04 messages (kind 4 authored by it), which other apps sent and which stand on the
 * account's write relays (its kind-10002 r tags) rather than on the relays where messages to it
 * arrive. Each event found goes through VaultSupport.handleIncomingDm like a live one, recorded,
 * under the catch-up's generation; the loop stops as soon as a newer run has moved the manager's
 * generation on.
 * The second kind is launchDmList's watcher (DmListLauncher): once the connection is open and its
 * frames are read, it sends the "dmlist-" request: kind 4 from the author to the tagged key, at most
 * limit of them.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class VaultTaskContinuation private constructor(
    private val relays: List<String>,
    private val targetNpub: String,
    private val services: DirectMessageManager?,
    private val generation: Int,
    private val request: DmListRequest?,
) {
    constructor(relays: List<String>, targetNpub: String, services: DirectMessageManager, generation: Int) :
        this(relays, targetNpub, services, generation, null)

    constructor(connection: RelayConnection, tag: String, subscriptionId: String, limit: Int, author: String, continuation: Any?) :
        this(emptyList(), author, null, 0, DmListRequest(connection, tag, subscriptionId, limit))

    class DmListRequest(val connection: RelayConnection, val tag: String, val subscriptionId: String, val limit: Int)

    /** The watcher's kind: sends the request once the socket is open and the fetcher reads its frames. */
    suspend fun run(scope: CoroutineScope) {
        val request = request ?: return
        val client = request.connection.client
        client.connectionState.first { it == RelayStatus2.CONNECTED }
        client.inbound.subscriptionCount.first { it > 0 }
        val filter = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
        filter["kinds"] = JsonArray(listOf(JsonPrimitive(4)))
        if (targetNpub.isNotEmpty()) filter["authors"] = JsonArray(listOf(JsonPrimitive(targetNpub)))
        if (request.tag.isNotEmpty()) filter["#p"] = JsonArray(listOf(JsonPrimitive(request.tag)))
        filter["limit"] = JsonPrimitive(request.limit)
        request.connection.send(JsonArray(listOf(JsonPrimitive("REQ"), JsonPrimitive(request.subscriptionId), JsonObject(filter))).toString())
    }

    suspend fun run() {
        val services = services ?: return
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
