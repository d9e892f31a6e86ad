/*
 * Drives a single FlowCollector whose behaviour is picked by variant on each emit. The behaviours
 * include reading relay JSON frames (OK acknowledgements, EVENT payloads, EOSE/CLOSED ends),
 * sending REQ or EVENT frames when a connection reports CONNECTED, a few flow operators
 * (distinct-by-key, drop-while, running fold, counted abort), stick-to-bottom list scrolling and
 * prefetching. The fields first, second and third mean something different in each variant, and
 * emit casts them to whatever that branch expects, so the argument order used at construction must
 * match those casts or emit throws ClassCastException. State that lasts across emits lives in the
 * Ref holders, sets, maps and deferreds passed in, so one instance keeps its state for the whole
 * collection.
 */
package unnamed

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.jaldafen.data.model.Kind3Event
import com.jaldafen.data.model.LiveStream
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import coil.ImageLoader
import coil.request.ImageRequest
import kotlin.jvm.internal.Ref

/**
 * Flow collector shared by several relay and UI flows. [variant] selects the behaviour,
 * [first], [second] and [third] hold the values that behaviour works with.
 */
@Suppress("UNCHECKED_CAST")
class NostrRelayCollector(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds variant 2, keeping downstream in first, the subscriptionId argument in second for
     * matching against OK frames, and client in third.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        scope: CoroutineScope,
        subscriptionId: String,
        client: DirectMessageManager,
    ) : this(downstream, subscriptionId, client, 2)

    /**
     * Builds variant 5, keeping the fetcher for its json parser, the map that collects events, and
     * the deferred that is completed when the relay ends the subscription.
     */
    constructor(
        scope: CoroutineScope,
        fetcher: EmojiListLoader,
        events: ConcurrentHashMap<String, NostrEvent>,
        done: CompletableDeferred<Unit>,
    ) : this(fetcher, events, done, 5)

    /**
     * Every incoming value is cast to the type its variant expects, and any variant without its
     * own branch goes to onConnectionState.
     */
    override suspend fun emit(value: Any?) {
        when (variant.toInt()) {
            1 -> updateScrollState(value as LazyListLayoutInfo)
            2 -> {
                val downstream = first as FlowCollector<String>
                val message = value as String
                val client = third as DirectMessageManager
                // Text that is not JSON, or is not an array, becomes null, so that message emits
                // nothing.
                val array = runCatching { client.json.parseToJsonElement(message).jsonArray }.getOrNull()
                var status: String? = null
                // Only a frame shaped as ["OK", id, accepted, reason] whose id equals second
                // produces a status. For example ["OK","abc",false,"blocked"] yields "rejected:
                // blocked", and a missing reason yields "rejected: ".
                if (array != null && array.getOrNull(0)?.jsonPrimitive?.contentOrNull == "OK") {
                    if (array.getOrNull(1)?.jsonPrimitive?.contentOrNull == second as String?) {
                        // A third element that is missing or not a JSON boolean counts as not
                        // accepted.
                        val accepted = array.getOrNull(2)?.jsonPrimitive?.booleanOrNull ?: false
                        status = if (accepted) {
                            "accepted"
                        } else {
                            "rejected: " + (array.getOrNull(3)?.jsonPrimitive?.contentOrNull ?: "")
                        }
                    }
                }
                if (status != null) {
                    downstream.emit(status)
                }
            }
            4 -> {
                val downstream = first as FlowCollector<Boolean>
                val message = value as String
                val publisher = second as EventPublisher
                val eventId = (third as NostrEvent).id
                // Variant 4 emits true only when the third element's content is exactly "true" and
                // emits false for any other content. A parse failure, a non-OK frame or a
                // different event id gives null, and nothing is emitted.
                val accepted = runCatching {
                    val array = publisher.json.parseToJsonElement(message).jsonArray
                    if (array.getOrNull(0)?.jsonPrimitive?.contentOrNull == "OK") {
                        if (array.getOrNull(1)?.jsonPrimitive?.contentOrNull == eventId) {
                            array.getOrNull(2)?.jsonPrimitive?.contentOrNull == "true"
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }.getOrNull()
                if (accepted != null) {
                    downstream.emit(accepted)
                }
            }
            5 -> {
                val message = value as String
                val fetcher = first as EmojiListLoader
                // Unparseable messages and arrays without a string type at index 0 are dropped
                // without any effect.
                val array = runCatching { fetcher.json.parseToJsonElement(message).jsonArray }.getOrNull() ?: return
                val type = (array.getOrNull(0) as? JsonPrimitive)?.contentOrNull ?: return
                // An EOSE or CLOSED frame completes the deferred whatever its subscription id, and
                // any later complete call returns false and has no effect.
                when (type) {
                    "EVENT" -> {
                        val eventObject = array.getOrNull(2) as? JsonObject ?: return
                        // A missing id, pubkey, kind, tags or sig, or a non-numeric created_at or
                        // kind, throws inside runCatching and gives null. Only content falls back
                        // to an empty string.
                        val event = runCatching {
                            NostrEvent(
                                eventObject["id"]!!.jsonPrimitive.content,
                                eventObject["pubkey"]!!.jsonPrimitive.content,
                                eventObject["created_at"]!!.jsonPrimitive.longOrNull!!,
                                eventObject["kind"]!!.jsonPrimitive.intOrNull!!,
                                (eventObject["tags"]!! as JsonArray).map { tag ->
                                    tag.jsonArray.map { it.jsonPrimitive.contentOrNull ?: "" }
                                },
                                eventObject["content"]?.jsonPrimitive?.contentOrNull ?: "",
                                eventObject["sig"]!!.jsonPrimitive.content,
                            )
                        }.getOrNull()
                        // An event is stored only if its kind is 30030 and HavenBridge accepts the
                        // event's JSON text. Storage is keyed by id, so a repeated id overwrites
                        // the earlier copy.
                        if (event == null || event.kind != 30030 || !HavenBridge.verifyEvent(eventObject.toString())) {
                            return
                        }
                        (second as ConcurrentHashMap<String, NostrEvent>)[event.id] = event
                    }
                    "EOSE", "CLOSED" -> (third as CompletableDeferred<Unit>).complete(Unit)
                }
            }
            6 -> {
                // The next eight indices after the reported one are checked; for index 10 the loop
                // asks for requests at 11 through 18.
                val index = (value as Number).toInt()
                val seenKeys = first as LinkedHashSet<Any?>
                for (next in index + 1..index + 8) {
                    val requests = (third as State<(Int) -> List<ImageRequest>>).value(next)
                    for (request in requests) {
                        // add returns false for a key already held, so each remembered key is
                        // enqueued at most once.
                        if (seenKeys.add(request.data)) {
                            // keep the set bounded by dropping the oldest key
                            if (seenKeys.size > 2000) {
                                // LinkedHashSet keeps insertion order, so first() is the oldest
                                // key. The 2001st new key evicts it, and that evicted key can be
                                // enqueued again later.
                                seenKeys.remove(seenKeys.first())
                            }
                            (second as ImageLoader).enqueue(request)
                        }
                    }
                }
            }
            7 -> {
                val message = value as String
                val events = third as ConcurrentHashMap<String, Kind3Event>
                val loader = first as ContactListLoader
                // Any exception from parsing, casting or the helpers is swallowed, so one bad
                // frame cannot end the collection.
                try {
                    val array = loader.json.parseToJsonElement(message).jsonArray
                    if (array.size >= 3 && array[0].jsonPrimitive.contentOrNull == "EVENT") {
                        val eventObject = array[2].jsonObject
                        // The event object, the expected author from second and the HavenBridge
                        // verifier go to EventValidation.isFromAuthor, and only events it accepts
                        // are stored.
                        if (EventValidation.isFromAuthor(eventObject, second as String, HavenBridge::verifyEvent)) {
                            val id = eventObject["id"]?.jsonPrimitive?.contentOrNull
                            // The first copy of an id is kept and later copies are ignored, unlike
                            // variant 5, which overwrites.
                            if (id != null && !events.containsKey(id)) {
                                // A missing or non-numeric created_at becomes 0.
                                val createdAt = eventObject["created_at"]?.jsonPrimitive?.longOrNull ?: 0L
                                val tags = eventObject["tags"]?.jsonArray?.map { tag ->
                                    tag.jsonArray.map { it.jsonPrimitive.contentOrNull ?: "" }
                                } ?: emptyList()
                                val content = eventObject["content"]?.jsonPrimitive?.contentOrNull ?: ""
                                // The raw "p" tags are kept as they are, next to the follows that
                                // ContactListParser pulls from all the tags.
                                val pTags = tags.filter { it.firstOrNull() == "p" }
                                val follows = ContactListParser.parse(tags).follows
                                // A contact list that yields no follows is not stored.
                                if (follows.isNotEmpty()) {
                                    events[id] = Kind3Event(id, createdAt, follows, pTags, content)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // malformed relay messages are skipped
                }
            }
            8 -> onRelayMessage(value as String)
            9 -> {
                val downstream = second as FlowCollector<Any?>
                val matched = first as Ref.BooleanRef
                // Variant 9 drops values while the predicate in third returns true. The first
                // value for which it returns false, and every value after it, passes without the
                // predicate being called again. With x < 3 the input 1,2,3,1 gives 3,1.
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            11 -> {
                val accumulator = first as Ref.ObjectRef<Any?>
                // Variant 11 replaces the accumulator with operation(accumulator, value) and emits
                // each new accumulator. Summing from 0, the input 1,2,3 gives 1,3,6.
                accumulator.element = (second as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            // Variant 12 sends a REQ frame for kinds 1311 and 9735 on every CONNECTED state. The
            // frame uses the subscription id from second, an #a filter set to the stream's
            // address, and a limit of 100, so each reconnect resubscribes.
            12 -> if (value as RelayConnectionState == RelayConnectionState.CONNECTED) {
                (first as RelayConnection).send(
                    "[\"REQ\",\"${second as String}\",{\"kinds\":[1311,9735],\"#a\":[\"${(third as LiveStream).address}\"],\"limit\":100}]"
                )
            }
            // Variant 13 raises the flag before sending. It then sends the second element of each
            // pair, as raw frame text, in list order and ignores the first element.
            13 -> if (value as RelayConnectionState == RelayConnectionState.CONNECTED) {
                (first as AtomicBoolean).set(true)
                val connection = third as RelayConnection
                for (request in second as List<Pair<Any?, String>>) {
                    connection.send(request.second)
                }
            }
            // Variant 14 raises the flag and then sends the single frame in third on every
            // CONNECTED state.
            14 -> if (value as RelayConnectionState == RelayConnectionState.CONNECTED) {
                (first as AtomicBoolean).set(true)
                (second as RelayConnection).send(third as String)
            }
            15 -> onSessionMessage(value)
            // Variant 16 sends the subscription frame first, then wraps the relay's pendingEvent
            // in an EVENT frame. pendingEvent is read again on each connect, so it is resent after
            // every reconnect for as long as it stays non-null.
            16 -> if (value as RelayConnectionState == RelayConnectionState.CONNECTED) {
                (first as RelayConnection).send(second as String)
                val pending = (third as NostrRelayPool).authEventId
                if (pending != null) {
                    (first as RelayConnection).send("[\"EVENT\",$pending]")
                }
            }
            // Variant 17 hands the outcome's value to the success, failure or cancelled handler in
            // first, second or third, and discards whatever the handler returns.
            17 -> when (val outcome = value as Outcome) {
                is SuccessOutcome -> (first as (Any?) -> Any?)(outcome.value)
                is FailureOutcome -> (second as (Any?) -> Any?)(outcome.value)
                is CancelledOutcome -> (third as (Any?) -> Any?)(outcome.value)
            }
            else -> onConnectionState(value as RelayConnectionState)
        }
    }

    /** The emit body under the name its resumption frame FlowEmitContinuation calls. */
    suspend fun dispatch(value: Any?) = emit(value)

    /** Handles a direct message event addressed to the local public key on this relay's subscription. */
    private suspend fun onSessionMessage(value: Any?) {
        val message = value as String
        val relay = first as NostrRelayPool
        val subscriptionId = relay.subscriptionPrefix
        // A plain substring check drops messages that never mention the subscription id before any
        // JSON parsing is done.
        if (!message.contains(subscriptionId)) {
            return
        }
        val ownPubkey = second as String?
        val verifier = HavenBridge::verifyEvent
        val array = runCatching { NostrRelayPool.cachedKeyLazy.parseToJsonElement(message) as? JsonArray }.getOrNull()
        val incoming: Triple<String, String, String>? = run parse@{
            // Only an EVENT frame for this relay's subscription id whose kind is the integer 21195
            // gets past these checks.
            if (array == null || array.size < 3) return@parse null
            if ((array[0] as? JsonPrimitive)?.content != "EVENT") return@parse null
            if ((array[1] as? JsonPrimitive)?.content != subscriptionId) return@parse null
            val eventObject = array[2] as? JsonObject ?: return@parse null
            val kindPrimitive = eventObject["kind"] as? JsonPrimitive ?: return@parse null
            val kind = kindPrimitive.intOrNull
            if (kind == null || kind != 21195) return@parse null
            // The sender key is lowercased and must be 64 characters long. Events from ownPubkey,
            // the value in second, are dropped.
            val sender = JsonStringReader.getStringOrNull(eventObject, "pubkey")
                ?.lowercase(Locale.ROOT)
                ?.takeIf { it.length == 64 }
            if (sender == null || sender == ownPubkey) return@parse null
            val content = JsonStringReader.getStringOrNull(eventObject, "content") ?: return@parse null
            val id = JsonStringReader.getStringOrNull(eventObject, "id") ?: return@parse null
            val tags = eventObject["tags"] as? JsonArray ?: return@parse null
            // Tags are scanned for the first "p" tag whose lowercased value equals ownPubkey, and
            // the signature is verified only at that point. A failed check ends the scan, so the
            // result is null.
            for (tag in tags) {
                val entry = tag as? JsonArray
                // Tags that are not arrays, or that have fewer than two entries, are skipped.
                if (entry == null || entry.size < 2) {
                    continue
                }
                if ((entry[0] as? JsonPrimitive)?.content == "p") {
                    val tagged = (entry[1] as? JsonPrimitive)?.content?.lowercase(Locale.ROOT)
                    if (tagged == ownPubkey) {
                        if (!verifier(eventObject.toString())) {
                            break
                        }
                        return@parse Triple(sender, content, id)
                    }
                }
            }
            null
        }
        if (incoming != null) {
            val (sender, content, id) = incoming
            // seenEventIds.add dedupes by event id, so an event that arrives again is handled
            // once. The id is recorded before SecureCalls runs, so it stays marked even when that
            // call returns null.
            if (relay.seenIds.add(id)) {
                // The content and sender go to SecureCalls.execute through BoundCall, and a null
                // result drops the message without calling back.
                val text = SecureCalls.execute(BoundCall(content, sender, 7.toByte())) as String?
                if (text != null) {
                    val callback = third as (String, String) -> Any?
                    withContext(Dispatchers.Main) {
                        callback(sender, text)
                    }
                }
            }
        }
    }

    /**
     * Scrolls by the amount the viewport shrank while the list is pinned to the bottom,
     * then records whether the last item is still fully visible.
     */
    suspend fun updateScrollState(layoutInfo: LazyListLayoutInfo) {
        val stickToBottom = second as Ref.BooleanRef
        val lastViewportHeight = first as Ref.IntRef
        // The visible height is the end offset minus the start offset. If it falls from 800 to 500
        // while pinned, the list scrolls by 300 so the bottom stays in view. A previous height of
        // 0 (the first layout) and a height of 0 both skip the scroll.
        val height = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
        val previousHeight = lastViewportHeight.element
        val shrinkBy: Number? = if (stickToBottom.element && previousHeight > 0 && 1 <= height && height < previousHeight) {
            (previousHeight - height).toFloat()
        } else {
            null
        }
        if (shrinkBy != null) {
            (third as LazyListState).scrollBy(shrinkBy.toFloat())
        }
        // The new height is stored only after any scroll, so the next layout is measured against
        // it.
        lastViewportHeight.element = height
        val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
        val lastIndex = lastVisible?.index
        val totalItems = layoutInfo.totalItemsCount
        val lastBottom = (lastVisible?.offset ?: 0) + (lastVisible?.size ?: 0)
        var atBottom = true
        // An empty list counts as being at the bottom.
        if (totalItems != 0) {
            if (lastIndex != null && lastIndex == totalItems - 1) {
                // The last item may end up to 4 pixels past the viewport end and still count. With
                // a viewport end of 1000, a bottom of 1004 stays pinned and 1005 does not.
                if (lastBottom > layoutInfo.viewportEndOffset + 4) {
                    atBottom = false
                }
            } else {
                atBottom = false
            }
        }
        stickToBottom.element = atBottom
    }

    /** Updates the relay's health when its connection state changes. */
    suspend fun onConnectionState(state: RelayConnectionState) {
        val connection = third as RelayConnection
        val monitor = second as RelayHealthMonitor
        val mutex = monitor.mutex
        val wasActive = first as Ref.BooleanRef
        // The branch follows the enum's declaration order. Ordinal 0 marks the link DOWN, ordinal
        // 2 marks it UP, and ordinals 1 and 3 only record that the connection was active.
        when (state.ordinal) {
            0 -> {
                // An ordinal-0 state that arrives before any other state is ignored, so a
                // connection that never became active does not report a loss.
                if (!wasActive.element) {
                    return
                }
                mutex.withLock {
                    // Under the mutex, only the monitor's current connection may change health, so
                    // states from a replaced connection are ignored. Dispatch also runs while the
                    // lock is held.
                    if (monitor.connection === connection) {
                        val health = monitor.health
                        // If the link is already DOWN, an empty list is dispatched, so repeated
                        // losses raise no new events. Otherwise the link is set DOWN with reason
                        // ConnectionLost and downEvents are dispatched.
                        val events = if (health.direction == LinkDirection.DOWN) {
                            emptyList()
                        } else {
                            health.direction = LinkDirection.DOWN
                            health.reason = ConnectionLost
                            health.downEvents()
                        }
                        monitor.dispatch(events)
                    }
                }
            }
            1 -> wasActive.element = true
            2 -> {
                wasActive.element = true
                mutex.withLock {
                    if (monitor.connection === connection) {
                        val health = monitor.health
                        health.direction = LinkDirection.UP
                        // Each UP state resets failureCount to 0 and dispatches upEvents, even if
                        // the link was already UP.
                        health.failureCount = 0
                        monitor.dispatch(health.upEvents())
                    }
                }
            }
            3 -> wasActive.element = true
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Forwards the message, then completes [third] once the relay ends or closes this subscription. */
    suspend fun onRelayMessage(message: String) {
        (first as suspend (String) -> Any?)(message)
        // Every message is forwarded before the header check, including the one that ends the
        // subscription. Only an EOSE or CLOSED header whose subscription id equals second
        // completes the deferred.
        val header = RelayMessage.parseHeader(message)
        if (header != null) {
            val type = header.first
            if (header.second == second as String? && (type == "EOSE" || type == "CLOSED")) {
                (third as CompletableDeferred<Unit>).complete(Unit)
            }
        }
    }
}
