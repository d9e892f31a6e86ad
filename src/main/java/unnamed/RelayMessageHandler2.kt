/*
 * Parses one relay message as a JSON array and acts only on messages that carry the stored
 * subscription id. EVENT messages become FeedNote entries in the shared map after optional kind
 * and verification filters, and are then reported through onEvent. EOSE hands every stored note to
 * onEose, newest first.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

class RelayMessageHandler2(
    private val relay: NostrService,
    private val subscriptionId: String,
    private val kinds: Set<Int>?,
    private val verify: Boolean,
    private val notes: ConcurrentHashMap<String, FeedNote>,
    private val onEvent: ((String, String) -> Unit)?,
    private val onEose: (Collection<FeedNote>) -> Unit,
) {

    suspend operator fun invoke(input: String) {
        try {
            val a1 = relay.connectionState.parseToJsonElement(input).jsonArray
            // A message needs at least a type and a subscription id, so shorter arrays are
            // ignored.
            if (a1.size < 2) return
            val s = a1[0].jsonPrimitive.contentOrNull ?: return
            val s1 = a1[1].jsonPrimitive.contentOrNull ?: return

            if (s == "EVENT" && s1 == subscriptionId) {
                val c1 = a1[2].jsonObject
                val s2 = c1["id"]?.jsonPrimitive?.contentOrNull ?: return
                val s3 = c1["pubkey"]?.jsonPrimitive?.contentOrNull ?: return
                // A missing content becomes empty and a missing created_at becomes 0, but a
                // missing id, pubkey or kind drops the event.
                val s4 = c1["content"]?.jsonPrimitive?.contentOrNull ?: ""
                val longValue = c1["created_at"]?.jsonPrimitive?.longOrNull ?: 0L
                val intValue = c1["kind"]?.jsonPrimitive?.intOrNull ?: return
                val n = try {
                    // Malformed tags fall back to an empty list instead of dropping the event.
                    c1["tags"]?.jsonArray?.map { arr -> arr.jsonArray.map { it.jsonPrimitive.content } } ?: emptyList<List<String>>()
                } catch (e: Exception) { emptyList<List<String>>() }

                // Drop events whose kind was not requested.
                if (kinds != null && intValue !in kinds) return

                // Drop events that fail verification.
                if (verify && !HavenBridge.verifyEvent(c1.toString())) return

                // Keying by event id means a repeated id replaces the earlier note.
                notes[s2] = FeedNote.fromEvent(s2, s3, s4, n, longValue, intValue)
                onEvent?.invoke(s2, c1.toString())
            }
            if (s == "EOSE" && s1 == subscriptionId) {
                // The map is never cleared here, so each EOSE reports every note gathered so far.
                onEose(notes.values.sortedByDescending { it.createdAt })
            }
        } catch (e: Exception) {}
    }
}
