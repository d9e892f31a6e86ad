/*
 * One relay's share of ConcurrentFetchLoader: the events of [authorFilter] since [sinceSeconds] (at
 * most [limit], with the tag [tagFilter] when it is given) fetched from the relay [relayId] through
 * a connection of its own, closed when the relay ends the subscription or after TIMEOUT_MS. The
 * signed events whose id no other relay gave yet (seenKeys) go into resultsByRelay under the relay;
 * a failure leaves null there and the first failure in errorRef. The last fetch to end sets
 * doneFlag. No file held it; it is written from its caller.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class TimeoutFetch(
    private val relayId: String,
    private val sinceSeconds: Long,
    private val relayPool: NostrService,
    private val limit: Int,
    private val authorFilter: String,
    private val tagFilter: String,
    private val doneFlag: AtomicBoolean,
    private val errorRef: AtomicReference<Throwable?>,
    private val resultsByRelay: ConcurrentHashMap<String, List<NostrEvent>?>,
    private val pendingCount: AtomicInteger,
    private val seenKeys: ConcurrentHashMap.KeySetView<String, Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val events = ArrayList<NostrEvent>()
            RelayConnection(relayId, scope).use { connection ->
                val subscriptionId = "fetch-" + Integer.toHexString(System.identityHashCode(this))
                connection.client.let { client ->
                    withTimeoutOrNull(TIMEOUT_MS) {
                        client.query(subscriptionId, request(subscriptionId)) { event ->
                            val parsed = PrivateListRepository.parseEvent(event) ?: return@query
                            if (seenKeys.add(parsed.id)) events.add(parsed)
                        }
                    }
                }
            }
            resultsByRelay[relayId] = events
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorRef.compareAndSet(null, e)
        } finally {
            if (pendingCount.decrementAndGet() <= 0) doneFlag.set(true)
        }
    }

    /** The REQ of this fetch: the author's events since the given time, at most [limit], with the tag when given. */
    fun request(subscriptionId: String): String {
        val filter = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
        filter["authors"] = JsonArray(listOf(JsonPrimitive(authorFilter)))
        if (sinceSeconds > 0) filter["since"] = JsonPrimitive(sinceSeconds)
        if (limit > 0) filter["limit"] = JsonPrimitive(limit)
        if (tagFilter.isNotEmpty()) filter["#t"] = JsonArray(listOf(JsonPrimitive(tagFilter)))
        return JsonArray(listOf(JsonPrimitive("REQ"), JsonPrimitive(subscriptionId), JsonObject(filter))).toString()
    }

    companion object {
        /** How long one relay is given to end the subscription. */
        const val TIMEOUT_MS = 10_000L
    }
}
