/*
 * One subscription to a live stream's chat (NIP-53 chat messages, kind 1311, tagged with the
 * stream's address), as ActionDispatchLambda 6 launches it in the chat's scope: a client for each
 * of the account's read relays, each added to [clients] (which the job's completion handler closes)
 * and to the chat's active clients, asked for the latest 200 messages and then the live ones. Each
 * message counts once over all relays ([seen], by event id). Until the first relay ends its stored
 * messages (EOSE; [historyLoaded] then turns true) they gather in the session and are published in
 * one sorted batch; after that each new message is added to the chat's list in created_at order.
 * No file held it; it is written from that caller and the chat (AccountSettings) it fills.
 */
package unnamed

import com.jaldafen.data.model.LiveStream
import com.jaldafen.service.NostrEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class LiveChatSubscription(
    private val chat: AccountSettings,
    private val stream: LiveStream,
    private val clients: CopyOnWriteArrayList<RelayClient2>,
    private val subscriptionId: String,
    private val session: ChatSession,
    private val seen: MutableMap<Any?, Any?>,
    private val historyLoaded: Ref.BooleanRef,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = buildJsonArray {
            add("REQ")
            add(subscriptionId)
            addJsonObject {
                putJsonArray("kinds") { add(CHAT_KIND) }
                putJsonArray("#a") { add(stream.address) }
                put("limit", 200)
            }
        }.toString()
        val relays = chat.config.configFlow.value.readRelays.distinct()
        coroutineScope {
            for (url in relays) {
                val client = RelayClient2(url, chat.scope)
                clients.add(client)
                chat.activeClients.add(client)
                // The reader starts before the request goes out, so no answer is missed; it runs
                // until the subscription's job is cancelled.
                launch(start = CoroutineStart.UNDISPATCHED) {
                    client.inbound.collect { text -> onFrame(text) }
                }
                client.connect()
                client.send(request)
            }
        }
    }

    private fun onFrame(text: String) {
        val frame = runCatching { Json.parseToJsonElement(text) as? JsonArray }.getOrNull() ?: return
        if ((frame.getOrNull(1) as? JsonPrimitive)?.contentOrNull != subscriptionId) return
        when ((frame.getOrNull(0) as? JsonPrimitive)?.contentOrNull) {
            "EVENT" -> {
                val json = frame.getOrNull(2) as? JsonObject ?: return
                val event = runCatching { JSON.decodeFromJsonElement(NostrEvent.serializer(), json) }.getOrNull() ?: return
                if (event.kind != CHAT_KIND) return
                synchronized(session) {
                    if (seen.put(event.id, true) != null) return
                    if (historyLoaded.element) {
                        chat.messages.value = (chat.messages.value + event).sortedBy { it.createdAt }
                    } else {
                        session.pending.add(event)
                    }
                }
            }
            "EOSE" -> synchronized(session) {
                if (!historyLoaded.element) {
                    historyLoaded.element = true
                    chat.messages.value = (chat.messages.value + session.pending).sortedBy { it.createdAt }
                    session.pending.clear()
                }
            }
        }
    }

    private companion object {
        const val CHAT_KIND = 1311
        val JSON = Json { ignoreUnknownKeys = true }
    }
}

/**
 * The state of one live-chat subscription: the messages gathered before the stored ones have ended
 * (the lock of the subscription's bookkeeping, too).
 */
class ChatSession {
    @JvmField val pending: MutableList<NostrEvent> = ArrayList()
}
