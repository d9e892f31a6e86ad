/*
 * Runs one of several coroutine bodies behind a single suspend lambda type. The constructor used
 * fixes the kind byte, and invoke branches on it, casting the four untyped slots to whatever that
 * branch needs. Kind 1 waits out a nanosecond gap, then records a clock value both in an update
 * queue and in the shared sync state under its lock. Kind 2 runs a blob presence check and reports
 * its start and result to the model. Kinds 0, 4 and the rest send ds7 values to a wl6; kind 4 and
 * the rest first send cs7 for any earlier value they still hold.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Coroutine body shared by several call sites. [kind] selects the variant and
 * decides how the captured [holder], [primary], [secondary] and [time] values are read.
 */
class RelayStatusCoroutine private constructor(
    @JvmField val kind: Byte,
    @JvmField val holder: Any?,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val time: Long,
) : suspend CoroutineScope.() -> Unit {

    /**
     * Kind 1: start goes in holder, end in primary and sync in secondary, so the branch can
     * measure the gap between the two stamps.
     */
    constructor(start: NanoStamp, end: NanoStamp, sync: ClockSyncState, time: Long) :
        this(1, start, end, sync, time)

    /**
     * Kind 2 reads no time, so 0L fills that slot.
     */
    constructor(model: BlobPresenceModel, hash: String) :
        this(2, null, model, hash, 0L)

    constructor(node: vk9, time: Long, target: zk9, value: uk9) :
        this(3, node, target, value, time)

    /**
     * The variant byte is stored as the kind unchanged, with target in primary and the optional
     * source in secondary.
     */
    constructor(target: Any, time: Long, interactionSource: wl6?, variant: Byte) :
        this(variant, null, target, interactionSource, time)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val interactionSource = secondary as wl6
                (primary as at4).U()
                val press = ds7(time)
                val release = es7(press)
                interactionSource.a(press)
                // Both values are sent back to back, with no suspension between them.
                interactionSource.a(release)
            }
            1 -> {
                val sync = secondary as ClockSyncState
                val startNanos = (holder as NanoStamp).nanos
                val endNanos = (primary as NanoStamp).nanos
                if (startNanos < endNanos) {
                    // Wait until the end mark, then publish the current clock value.
                    delay((endNanos - startNanos) / 1000000L)
                    // The clock is read after the delay, so the published value reflects when the
                    // wait ended, not the captured time.
                    val now = (sync.clock.invoke() as Number).toLong()
                    (sync.owner.queue as UpdateQueue).enqueue(TimeUpdate(now, 1))
                    synchronized(sync.lock) {
                        sync.lastTime = now
                    }
                } else {
                    // If start is not before end, there is no wait. The captured time is published
                    // in place of a fresh clock read.
                    yield()
                    (sync.owner.queue as UpdateQueue).enqueue(TimeUpdate(time, 1))
                    synchronized(sync.lock) {
                        sync.lastTime = time
                    }
                }
            }
            2 -> {
                val hash = secondary as String
                val model = primary as BlobPresenceModel
                val checker = model.presenceChecker
                // The start time is taken before the started update, so the result update can
                // carry it.
                val startedAt = System.currentTimeMillis()
                model.updateBlob(CheckStartedUpdate(2), hash)
                val cache = checker.presenceCache.value
                // First known server whose cached entry already has this blob.
                val server = model.servers.keys.firstOrNull { cache[it]?.get(hash) == BlobPresence.PRESENT }
                val result = if (server == null) {
                    // With no cached hit, the probe runs on the IO dispatcher, and only its
                    // Boolean reachability goes into the result.
                    val reachable: Boolean = withContext(Dispatchers.IO, BlobProbe(model, hash, null, 1))
                    PresenceCheckResult.of(null, reachable)
                } else {
                    val status = checker.checkServer(server, true)[hash]
                    // A server was known to have the blob but its fresh check returned no entry
                    // for this hash, so the result is marked unreachable.
                    PresenceCheckResult.of(status ?: BlobPresence.UNREACHABLE, true)
                }
                model.updateBlob(CheckResultUpdate(startedAt, result, 2), hash)
            }
            3 -> {
                val onStart = (holder as vk9).D
                if (onStart != null) {
                    // D is optional; a3 runs whether or not it was set.
                    onStart(c47(time))
                }
                (primary as zk9).a(secondary as uk9)
            }
            4 -> {
                val interactionSource = secondary as wl6?
                @Suppress("UNCHECKED_CAST")
                val pressState = primary as MutableState<ds7?>
                val previous = pressState.value
                // Any value still held from before gets its cs7 sent, and the slot is cleared
                // before the new value replaces it.
                if (previous != null) {
                    val cancel = cs7(previous)
                    if (interactionSource != null) {
                        interactionSource.a(cancel)
                    }
                    pressState.value = null
                }
                val press = ds7(time)
                // A null source skips every send, but the state is still updated.
                if (interactionSource != null) {
                    interactionSource.a(press)
                }
                pressState.value = press
            }
            else -> {
                val interactionSource = secondary as wl6
                // Same sequence as kind 4, except that the slot is the node's w field and the
                // source must be non-null.
                val node = primary as yo9
                val previous = node.w
                if (previous != null) {
                    val cancel = cs7(previous)
                    interactionSource.a(cancel)
                    node.w = null
                }
                val press = ds7(time)
                interactionSource.a(press)
                node.w = press
            }
        }
    }
}
