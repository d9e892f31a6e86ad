/*
 * One relay's part of InterestListService.fetchLatestInterestList, which ProfileLoader.syncPubkeys
 * runs once a relay and awaits: it asks [relayUrl] for [filter] under [subId] and keeps the newest
 * verified list that [keyHex] signed in [best], under [lock] (the lock the service reads it under).
 * A relay that ends its answer (EOSE or CLOSED) in time is recorded in [responders]; one that
 * doesn't, or fails, sets [timedOut], so an empty answer is only believed when every relay gave
 * one. [completed] counts the relays done either way.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.InterestList
import com.jaldafen.service.InterestListService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

class RelaySubscribeJob(
    @Suppress("unused") private val service: InterestListService,
    private val relayUrl: String,
    private val subId: String,
    private val filter: String,
    private val completed: AtomicInteger,
    private val responders: MutableSet<String>,
    private val keyHex: String,
    private val timedOut: AtomicBoolean,
    private val lock: Any?,
    private val best: Ref.ObjectRef<Any?>,
) {
    suspend fun run() {
        val client = RelayClient2(relayUrl, CoroutineScope(currentCoroutineContext()))
        try {
            val finished = withTimeoutOrNull(TIMEOUT_MS) {
                client.query(subId, "[\"REQ\",\"$subId\",$filter]") { event -> accept(event) }
            } != null
            // query also returns at once when no socket could be opened (the relay's host held
            // back), which is no answer; one that ended while its socket stood open is.
            if (finished && client.socket != null) responders.add(relayUrl) else timedOut.set(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            timedOut.set(true)
        } finally {
            client.disconnect()
            completed.incrementAndGet()
        }
    }

    /** Keeps [event] when it is a list of [keyHex] whose signature verifies and that is newer than the one held. */
    private fun accept(event: JsonObject) {
        val pubkey = (event["pubkey"] as? JsonPrimitive)?.contentOrNull ?: return
        if (!pubkey.equals(keyHex, ignoreCase = true)) return
        if (!HavenBridge.verifyEvent(event.toString())) return
        val tags = (event["tags"] as? JsonArray)?.mapNotNull { tag ->
            (tag as? JsonArray)?.map { (it as? JsonPrimitive)?.contentOrNull ?: "" }
        } ?: emptyList()
        val list = InterestList(
            (event["content"] as? JsonPrimitive)?.contentOrNull ?: "",
            (event["created_at"] as? JsonPrimitive)?.longOrNull ?: 0L,
            tags,
        )
        synchronized(lock ?: this) {
            val held = best.element as? InterestList
            if (held == null || list.createdAt > held.createdAt) best.element = list
        }
    }

    companion object {
        /** How long one relay is given to answer, in milliseconds. */
        const val TIMEOUT_MS = 8_000L
    }
}
