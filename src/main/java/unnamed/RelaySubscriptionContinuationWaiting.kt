/*
 * RelaySubscriptionContinuation.kt's members that wait, with their lines unchanged: runGesture (for
 * GestureScope, GestureSession, GestureHandler, GestureInput, GestureListener and GestureUpdate),
 * runRequest (sendRequest), forwardEvents (EventTarget, EventReceiver, EventForwarder) and
 * applyFoundRange (RangeSource, RangeFinder, RangeEditor, PackedRange, OffsetMap): names no file
 * holds, and nothing calls them. This file is in no build list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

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
