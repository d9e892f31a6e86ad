/*
 * What ZoneRouter.awaitOutcome waits with, written plainly from its comments: a source whose
 * snapshot can grow (SnapshotSource), the check that it grew past the index the wait began at
 * (GrowthCheck), the wait itself (WaitTask: takes what the router's channel delivers for the key,
 * counting it, until the count reaches the target or the check passes) and the three outcomes
 * (ZoneTimeout).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

enum class ZoneTimeout { GREW, EMPTY, TIMED_OUT }

/** A source whose snapshot is awaited; [size] is how many entries it holds now. */
fun interface SnapshotSource {
    fun size(): Int
}

/** Whether [source] grew past [index] entries. */
class GrowthCheck(private val source: SnapshotSource, private val index: Int) : () -> Boolean {
    override fun invoke(): Boolean = source.size() > index
}

/**
 * Takes the router's channel items for [key] into [counter] until it reaches [target] or [check]
 * passes (the completion and kind are the R8 suspend lambda's; they are not read).
 */
class WaitTask(
    private val counter: Ref.IntRef,
    private val target: Int,
    private val router: ZoneRouter,
    private val key: String,
    private val check: GrowthCheck,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (counter.element < target && !check()) {
            if (router.channel.receive() == key) counter.element++
        }
    }
}
