/*
 * Parses each relay message string as a JSON array and branches on its first element. For EVENT it
 * checks the event object's fields and sends a fixed set of kinds back to the service's own
 * handler. Any other valid event is appended to events, added to notes as a FeedNote when its kind
 * is a relay-tab note kind that isn't noise, and has its author's profile queued. EOSE sets both
 * end-of-stored-events flags. Parse failures are logged and that message is dropped.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.VaultMode
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Collector that parses raw relay messages, gathering events and feed notes
 * and recording when the relay signals the end of stored events.
 */
class RelayEventParser(
    val relay: VaultViewModel,
    val deduplicate: Boolean,
    val subscriptionId: String,
    val events: ArrayList<NostrEvent>,
    val notes: ArrayList<FeedNote>,
    val eoseState: Ref.BooleanRef,
    val eoseReceived: AtomicBoolean?,
    val relayUrl: String
) : FlowCollector<String> {

    override suspend fun emit(message: String) {
        try {
            val msg = relay.nostrService.connectionState.parseToJsonElement(message).jsonArray
            val type = msg[0].jsonPrimitive.contentOrNull
            when (type) {
                "EVENT" -> {
                    // An EVENT array must hold the event object at index 2. Shorter arrays are
                    // ignored.
                    if (msg.size < 3) return
                    val eventObj = msg[2].jsonObject
                    val eventId = eventObj["id"]?.jsonPrimitive?.contentOrNull ?: return
                    // With deduplicate on, add returns false for an id already in requestedIds.
                    // The id is recorded before the fields below are checked, so an event rejected
                    // later still counts as seen.
                    if (deduplicate && !relay.requestedIds.add(eventId)) return

                    val pubkey = eventObj["pubkey"]?.jsonPrimitive?.contentOrNull ?: return
                    val kind = eventObj["kind"]?.jsonPrimitive?.intOrNull ?: return
                    // A missing content or sig becomes an empty string, while a missing pubkey,
                    // kind or created_at rejects the event.
                    val content = eventObj["content"]?.jsonPrimitive?.contentOrNull ?: ""
                    val createdAt = eventObj["created_at"]?.jsonPrimitive?.longOrNull ?: return
                    val sig = eventObj["sig"]?.jsonPrimitive?.contentOrNull ?: ""
                    val tags = eventObj["tags"]?.jsonArray?.map { tag ->
                        tag.jsonArray.map { it.jsonPrimitive.contentOrNull ?: "" }
                    } ?: emptyList()

                    // These kinds go to handleRelayMessage with the raw message and never reach
                    // events, notes or the profile queue.
                    if (kind in listOf(0, 10002, 10050, 10063, 10000)) {
                        relay.nostrService.handleRelayMessage(message, subscriptionId)
                        return
                    }

                    events.add(NostrEvent(eventId, pubkey, createdAt, kind, tags, content, sig))

                    if (kind in VaultMode.RELAY_TAB_NOTE_KINDS) {
                        val note = FeedNote.fromEvent(eventId, pubkey, content, tags, createdAt, kind)
                        if (!note.isNoiseOrSpam()) notes += note
                    }

                    val authors = listOf(pubkey)
                    relay.nostrService.queueProfiles(authors, false)
                }
                "EOSE" -> {
                    eoseState.element = true
                    eoseReceived?.set(true)
                }
            }
        } catch (e: Exception) {
            // A malformed message, such as a non-array payload or a non-primitive tag entry,
            // throws into this handler, so only that one message is lost.
            Log.e("DashboardVM", "Parse error in " + relayUrl + ": " + e.message)
        }
    }
}
