/*
 * RelayStatusCoroutine's constructors and kinds other than 2, kept out of the build with their lines
 * unchanged: kinds 0 and 3 to 5 are compose-foundation's press and drag handling (wl6, ds7, es7, cs7,
 * at4, vk9, zk9, uk9, c47, yo9), kind 1 a clock tick (NanoStamp, ClockSyncState, UpdateQueue,
 * TimeUpdate; its one caller, MultiActionTask 10, waits too). This file is in no build list.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

internal class RelayStatusCoroutineWaiting {
    /**
     * Kind 1: start goes in holder, end in primary and sync in secondary, so the branch can
     * measure the gap between the two stamps.
     */
    constructor(start: NanoStamp, end: NanoStamp, sync: ClockSyncState, time: Long) :
        this(1, start, end, sync, time)

    constructor(node: vk9, time: Long, target: zk9, value: uk9) :
        this(3, node, target, value, time)

    /**
     * The variant byte is stored as the kind unchanged, with target in primary and the optional
     * source in secondary.
     */
    constructor(target: Any, time: Long, interactionSource: wl6?, variant: Byte) :
        this(variant, null, target, interactionSource, time)

    suspend fun invoke(scope: CoroutineScope) {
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
