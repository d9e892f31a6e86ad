/*
 * The collector that FetchAttempt hands the connection's inbound frames (written from that caller:
 * its thirteen values are launchDmList's fetch job's, the same ones that ReplyFetcher took). It
 * keeps each EVENT of the "dmlist-" subscription whose id no other relay's fetch has kept yet (the
 * shared seen set); at the relay's EOSE or CLOSED it puts this relay's events in the shared result
 * map under the relay's URL, counts this relay off, sets the finished flag and completes the
 * signal that launchDmList waits on. A failure goes into the shared error reference and completes
 * the signal too. Frames after the signal is complete are not read.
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class EventCollector(
    private val scope: CoroutineScope,
    private val service: NostrService,
    private val limit: Int,
    private val author: String,
    private val tag: String,
    private val finished: AtomicBoolean,
    private val latest: AtomicReference<Throwable?>,
    private val results: ConcurrentHashMap<String, List<NostrEvent>?>,
    private val url: String,
    private val subscriptionId: String,
    private val signal: CompletableDeferred<Unit>,
    private val counter: AtomicInteger,
    private val seen: ConcurrentHashMap.KeySetView<String, Boolean>,
) : FlowCollector<String> {
    private val events = ArrayList<NostrEvent>()

    override suspend fun emit(value: String) {
        if (signal.isCompleted) return
        try {
            if (take(value)) {
                results[url] = events
                counter.decrementAndGet()
                finished.set(true)
                signal.complete(Unit)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            latest.compareAndSet(null, e)
            signal.complete(Unit)
        }
    }

    /** Keeps an EVENT of this subscription; true for its EOSE or CLOSED. */
    private fun take(text: String): Boolean {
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
