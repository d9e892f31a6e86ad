/*
 * The fetch job of launchDmList (DmListLauncher): reads the frames that the relay sends on the
 * connection for the "dmlist-" subscription, keeps each event whose id no other relay's fetch has
 * kept yet (the shared seen-key set), and when the relay ends the subscription (EOSE or CLOSED)
 * puts this relay's events in the shared result map under the relay's URL, counts this relay off
 * and completes the deferred that launchDmList waits on. A failure goes into the shared error
 * reference and completes the deferred too. No file held it; it is written from its caller.
 * RelayConnection.prepare (the "AppServices" of launchDmList) opens the connection's socket.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Opens the connection's socket (launchDmList calls it before it starts the background job). */
fun RelayConnection.prepare() = client.connect()

class ReplyFetcher(
    private val connection: RelayConnection,
    private val nostrService: NostrService,
    private val limit: Int,
    private val author: String,
    private val tag: String,
    private val done: AtomicBoolean,
    private val failure: AtomicReference<Throwable?>,
    private val results: ConcurrentHashMap<String, List<NostrEvent>?>,
    private val url: String,
    private val subscriptionId: String,
    private val finished: CompletableDeferred<Unit>,
    private val pending: AtomicInteger,
    private val seen: ConcurrentHashMap.KeySetView<String, Boolean>,
    continuation: Any?,
) {
    suspend fun run(scope: CoroutineScope) {
        val events = ArrayList<NostrEvent>()
        try {
            // Reads until the frame that ends this subscription.
            connection.client.inbound.first { text -> take(text, events) }
            results[url] = events
            pending.decrementAndGet()
            done.set(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure.compareAndSet(null, e)
        }
        finished.complete(Unit)
    }

    /** Keeps an EVENT of this subscription; true for its EOSE or CLOSED. */
    private fun take(text: String, events: ArrayList<NostrEvent>): Boolean {
        val frame = runCatching { Json.parseToJsonElement(text) as? JsonArray }.getOrNull() ?: return false
        if ((frame.getOrNull(1) as? JsonPrimitive)?.contentOrNull != subscriptionId) return false
        when ((frame.getOrNull(0) as? JsonPrimitive)?.contentOrNull) {
            "EVENT" -> {
                val event = (frame.getOrNull(2) as? JsonObject)?.let { PrivateListRepository.parseEvent(it) } ?: return false
                if (seen.add(event.id)) events.add(event)
            }
            "EOSE", "CLOSED" -> return true
        }
        return false
    }
}
