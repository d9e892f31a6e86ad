/*
 * Handles flow values in one of three ways chosen by kind, reusing the same untyped fields with a
 * different meaning for each kind. Kind 0 treats values as reconnection flags and, after a delay,
 * resumes or scrolls the feed. Kind 1 parses relay text messages for one subscription, forwards
 * valid events and signals completion once every relay has finished. Any other kind resets a group
 * of state holders.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class RelayMessageHandler8(
    val isBusy: Any?,
    val hasOpenSubs: Any?,
    val subscriptionCount: Any?,
    val isPaused: Any?,
    val scope: Any?,
    val reopenBusySubs: Any?,
    val connection: Any?,
    val kind: Byte
) : FlowCollector<Any?> {

    // The constructor of kind 0 and its handleReconnect wait in RelayMessageHandler8Waiting.kt with kind 0.

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // Kind 0 (a reconnection: the feed resumed or scrolled) and the other kinds (a group of state holders reset)
            // wait unchanged in RelayMessageHandler8Waiting.kt for FeedScreenState.viewModel, resumeFeed, scrollFeed,
            // FeedScrollAction, resetControls, ControlHandle and ControlScope, names no file holds; no file builds them.
            1 -> {
                val text = value as String
                // Relay messages are JSON arrays of the form [type, subscriptionId, ...]
                val message = try {
                    (isBusy as RelayConnection).json.parseToJsonElement(text) as? JsonArray
                } catch (e: Exception) {
                    // Malformed JSON gives null, as does a top level that is not an array, so the
                    // message is ignored.
                    null
                }
                if (message != null && message.size >= 2) {
                    val subscriptionId = (message[1] as? JsonPrimitive)?.contentOrNull
                    // Only messages whose second element equals the id held in hasOpenSubs are
                    // handled. A missing or non-primitive id matches only when that id is null.
                    if (subscriptionId == hasOpenSubs as String?) {
                        when ((message[0] as? JsonPrimitive)?.contentOrNull) {
                            "EVENT" -> {
                                val event = message.getOrNull(2) as? JsonObject ?: return
                                if (HavenBridge.verifyEvent(event.toString())) {
                                    (subscriptionCount as (Any?) -> Any?).invoke(event)
                                }
                            }
                            "EOSE", "CLOSED" -> {
                                val finished = isPaused as HashSet<String>
                                val relay = reopenBusySubs as String
                                val relays = connection as List<*>
                                // Adding and comparing happen under the set's lock so concurrent
                                // relays count consistently. A relay reporting twice counts once:
                                // with 3 relays, completion fires only when the third distinct
                                // relay adds itself.
                                val allDone = synchronized(finished) {
                                    finished.add(relay)
                                    finished.size >= relays.size
                                }
                                if (allDone) {
                                    (scope as CompletableDeferred<Unit>).complete(Unit)
                                }
                            }
                        }
                    }
                }
            }
            else -> throw IllegalStateException("RelayMessageHandler8 kind $kind waits in RelayMessageHandler8Waiting.kt")
        }
    }
}
