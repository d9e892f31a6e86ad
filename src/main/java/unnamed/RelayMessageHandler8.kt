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

    /**
     * This constructor always builds kind 0. Scope is listed last here but goes into the primary
     * constructor's fifth slot, ahead of reopenBusySubs and connection.
     */
    constructor(
        isBusy: () -> Any?,
        hasOpenSubs: () -> Any?,
        subscriptionCount: () -> Any?,
        isPaused: () -> Any?,
        reopenBusySubs: LazyListState,
        connection: FeedScreenState,
        scope: () -> Any?
    ) : this(isBusy, hasOpenSubs, subscriptionCount, isPaused, scope, reopenBusySubs, connection, 0)

    @Suppress("UNCHECKED_CAST")
    suspend fun handleReconnect(reconnected: Boolean) {
        val connection = connection as FeedScreenState
        val reopenBusySubs = reopenBusySubs as LazyListState
        val isBusy = isBusy as () -> Any?
        if (!reconnected) return

        val waitIfReopening = 150L
        val waitIfIdle = 1000L
        // The wait is 150 ms while busy and 1000 ms otherwise, because takeIf yields null when
        // isBusy returns false.
        val delayTime = waitIfReopening.takeIf { isBusy.invoke() as Boolean }
            ?: waitIfIdle

        delay(delayTime)

        // State is read again after the delay because it may have changed while waiting.
        val areThereOpenSubs = (hasOpenSubs as () -> Any?).invoke() as Boolean
        val totalSubs = ((subscriptionCount as () -> Any?).invoke() as Number).toInt()
        val paused = (isPaused as () -> Any?).invoke() as Boolean

        if (areThereOpenSubs && totalSubs > 0 && !paused && !reopenBusySubs.isScrollInProgress) {
            // isBusy is asked a second time; if it is still busy, the view model is resumed
            // instead of scrolled.
            if (isBusy.invoke() as Boolean) {
                val viewModel = connection.viewModel
                resumeFeed(viewModel)
                return
            }

            scrollFeed(reopenBusySubs, scope as () -> Any?, FeedScrollAction(connection, 0))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> handleReconnect(value as Boolean)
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
            else -> {
                (isBusy as MutableState<Boolean>).value = false

                resetControls(hasOpenSubs as ControlHandle, subscriptionCount as ControlScope, isPaused as MutableState<*>)

                (scope as MutableState<Boolean>).value = false

                (reopenBusySubs as MutableState<Any?>).value = null

                (connection as MutableState<Int>).value = 0
            }
        }
    }
}
