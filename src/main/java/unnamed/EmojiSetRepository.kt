/*
 * The note detail's relay repository (NoteDetailContent passes it to its relay card and its publish
 * button; BackgroundTaskCoroutine2 kind 7, not built yet, seeds its relay flows). Written from
 * those calls with only what the built files use (a reading): it publishes the signed event, held
 * as JSON, to the relays ticked, one EVENT frame each, and reports each relay's answer.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

class EmojiSetRepository(
    @JvmField val nostrService: NostrService,
    @JvmField val scope: CoroutineScope,
) {
    /** The signed event, as JSON, that a publish sends; null until there is one. */
    @JvmField val signedJson = MutableStateFlow<String?>(null)

    /**
     * Sends the signed event to [relays], each through its own EVENT frame (NostrRelayClient.publish,
     * NIP-42 answered by the hub's signer): [results] gets each relay's answer (accepted or not) and
     * [status] the outcome's line; with no signed event or no relay nothing is sent.
     */
    fun publish(relays: List<String>, results: MutableState<Map<String, Boolean>>, status: MutableState<String?>) {
        val json = signedJson.value
        if (json == null || relays.isEmpty()) {
            status.value = "Nothing to publish"
            return
        }
        status.value = "Publishing\u2026"
        scope.launch {
            val event = runCatching { Json { ignoreUnknownKeys = true }.decodeFromString(NostrEvent.serializer(), json) }.getOrNull()
            if (event == null) {
                status.value = "Publish failed: the event does not parse"
                return@launch
            }
            var accepted = 0
            for (relay in relays) {
                val ok = runCatching { NostrRelayClient.publish(relay, event, nostrService.relayAuthSigner(relay)) }.getOrDefault(false)
                if (ok) accepted++
                results.value = results.value + (relay to ok)
            }
            status.value = "Published to $accepted of ${relays.size}"
        }
    }
}
