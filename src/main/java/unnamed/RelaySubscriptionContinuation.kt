/*
 * Suspending helpers that each carry one step of a longer async flow: running a gesture session,
 * holding live reply subscriptions open on every relay, sending a request, forwarding bus events,
 * and applying a found text range to an editor. Each either passes its arguments on to another
 * object or suspends on a collection until it is cancelled, and none keeps state between calls.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import java.util.UUID

// runGesture waits in RelaySubscriptionContinuationWaiting.kt for GestureScope, GestureSession, GestureHandler, GestureInput, GestureListener and GestureUpdate (no file holds them; nothing calls it).

/**
 * Producer body of the live replies flow: subscribes on every relay of
 * [store] and keeps the subscriptions open until the flow is closed.
 */
suspend fun <T> ProducerScope<T>.liveReplies(
    rootId: String,
    eventId: String,
    rootAddress: String?,
    since: Long,
    store: NostrService,
) {
    // One random eight-character suffix per call is shared by every relay, so all streams use the
    // same subscription id.
    val subscriptionId = "live-replies-" + UUID.randomUUID().toString().take(8)
    // Up to three filters: kinds 1 and 1111 tagged #e with the root or event id, kind 1111 tagged
    // #E with the root, and, only when rootAddress is given, kind 1111 tagged #A with it. All of
    // them share since.
    val filters = buildList {
        add(buildJsonObject {
            put("kinds", JsonArray(listOf(JsonPrimitive(1), JsonPrimitive(1111))))
            put("#e", jsonStringArray(listOf(rootId, eventId)))
            put("since", JsonPrimitive(since))
        })
        add(buildJsonObject {
            put("kinds", JsonArray(listOf(JsonPrimitive(1111))))
            put("#E", jsonStringArray(listOf(rootId)))
            put("since", JsonPrimitive(since))
        })
        if (rootAddress != null) {
            add(buildJsonObject {
                put("kinds", JsonArray(listOf(JsonPrimitive(1111))))
                put("#A", jsonStringArray(listOf(rootAddress)))
                put("since", JsonPrimitive(since))
            })
        }
    }
    val filterJSON = filters.map { it.toString() }

    // One child coroutine per relay streams into this same producer.
    for (relayURL in store.relayUrls()) {
        launch {
            streamReplies(store, relayURL, subscriptionId, filterJSON, this@liveReplies)
        }
    }
    // Suspends until the channel is closed; the empty block adds no cleanup of its own.
    awaitClose { }
}

// runRequest, forwardEvents and applyFoundRange wait in RelaySubscriptionContinuationWaiting.kt for sendRequest, EventTarget,
// EventReceiver, EventForwarder, RangeSource, RangeFinder, RangeEditor, PackedRange and OffsetMap (no file holds them; nothing calls them).
