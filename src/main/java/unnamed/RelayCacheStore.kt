/*
 * Batches presence checks of cached relay pieces. No file holds it or builds it; it is written from
 * its two callers, with only what they use. DispatchingSuspendLambda case 6 asks [validator]
 * whether an event is kept for a key and, under [lock], adds the event's piece ids to [pendingIds]
 * under that key, scheduling one flush on [scope] with [dispatcher] while [flushJob] is null.
 * SuspendTask case 15 is that flush: 50 ms later it takes the ids of [currentKey], clears the map
 * and the job, checks each id with [isPresent] outside the lock and hands the absent ones to
 * [onMissing]. What the key, the presence test and the missing handler are is the creator's: they
 * are given to the constructor.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.CoroutineContext

class RelayCacheStore(
    @JvmField val scope: CoroutineScope,
    @JvmField val dispatcher: CoroutineContext,
    @JvmField val validator: Validator,
    private val keySource: () -> String,
    private val presence: (String, String) -> Boolean,
    @JvmField val onMissing: (Set<String>) -> Unit,
) {
    /** Whether an event is kept for a key. */
    fun interface Validator {
        fun accept(event: JsonObject, key: String): Boolean
    }

    /** Guards [pendingIds] and [flushJob]. */
    @JvmField val lock = Any()

    /** Piece ids waiting for the flush, per key. */
    @JvmField val pendingIds = HashMap<String, HashSet<String>>()

    /** The scheduled flush, null when none is scheduled. */
    @JvmField var flushJob: Job? = null

    /** The key whose ids the flush checks. */
    fun currentKey(): String = keySource()

    /** Whether the piece [pieceId] is present under [key]. */
    fun isPresent(pieceId: String, key: String): Boolean = presence(pieceId, key)
}
