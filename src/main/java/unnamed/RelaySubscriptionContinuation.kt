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

/** Resolves the session origin, then runs the session until it finishes. */
suspend fun GestureScope.runGesture(
    session: GestureSession,
    handler: GestureHandler,
    input: GestureInput,
    position: Long,
    listener: GestureListener,
) {
    // Origin is assigned before run starts, so the session that run, the update and the finish
    // callback share already carries it.
    session.origin = handler.originOf(input, position)
    session.run(
        GestureUpdate(handler, session, listener, this),
        { handler.finish(session, input) },
    )
}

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
    for (relayURL in relayUrls(store)) {
        launch {
            streamReplies(store, relayURL, subscriptionId, filterJSON, this@liveReplies)
        }
    }
    // Suspends until the channel is closed; the empty block adds no cleanup of its own.
    awaitClose { }
}

/** Sends a request for [filters] with the given arguments. */
suspend fun runRequest(
    store: NostrService,
    relayURL: String,
    subscriptionId: String,
    filters: List<String>,
    label: String,
    since: Long,
) {
    sendRequest(store, relayURL, subscriptionId, filters, label, since)
}

/** Hands every event of [bus] to an [EventForwarder]; never returns. */
suspend fun CoroutineScope.forwardEvents(
    bus: EventBus,
    key: String,
    target: EventTarget,
    receiver: EventReceiver,
    since: Long,
): Nothing = bus.events.collect(EventForwarder(this, key, target, receiver, since))

/**
 * Looks up the range for [text] at [position]; if the mapped range differs
 * from [previous] and the editor still shows [text] through [offsets], moves
 * the editor to it.
 */
suspend fun applyFoundRange(
    source: RangeSource,
    text: String,
    position: Long,
    previous: PackedRange?,
    editor: RangeEditor,
    offsets: OffsetMap,
) {
    // The cast requires source to be a RangeFinder; any other RangeSource throws
    // ClassCastException.
    val found = (source as RangeFinder).find(text, position)
    if (found != null) {
        // For example, packed 0x0000000500000009 gives start 5 and end 9 before offset mapping.
        val packed = found.packedValue
        // Start is in the high 32 bits, end in the low 32 bits.
        val range = packedRange(
            offsets.map((packed shr 32).toInt()),
            offsets.map((packed and 0xffffffffL).toInt()),
        )
        // The editor moves only if the range changed and its text and offset map are still the
        // ones used for the lookup, so a result for outdated text is dropped. lastRange then
        // becomes the next previous.
        if (range != previous && editor.current().content.text == text && offsets === editor.offsetMap) {
            editor.onChange(RangeEditor.withRange(editor.current().content, range))
            editor.lastRange = range
        }
    }
}
