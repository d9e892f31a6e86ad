/*
 * Runs a pointer-input routine on a FlowScope receiver, chosen by kind. Kind 0 repeats a gesture
 * block while the context's job stays active. Kind 1 brackets one press between begin and end on
 * the codec. Kind 2 invokes an action after a tap check. Any other kind reads events on a chosen
 * pass and stores up, exit or cancel in the accumulator.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class RetryingFetch(private val kind: Byte, private val source: Any?, private val block: Any?) {

    /**
     * This constructor fixes kind 1, so the codec lands in block and source stays null.
     */
    constructor(codec: MacCodec) : this(1, null, codec)

    suspend operator fun invoke(receiverValue: Any?) {
        val q: FlowScope = receiverValue as FlowScope
        when (kind.toInt()) {
            0 -> {
                val context = source as CoroutineContext
                val gesture = block as suspend FlowScope.() -> Unit
                while (NostrUiUtils.isJobActive(context)) {
                    try {
                        q.gesture()
                        // The normal path and a swallowed cancellation both end in awaitAllUp, so
                        // the next iteration starts only after that call returns.
                        UpGestures.awaitAllUp(q, InputPass.Final)
                    } catch (e: CancellationException) {
                        // Rethrow once the surrounding job is no longer active.
                        if (!NostrUiUtils.isJobActive(context)) throw e
                        UpGestures.awaitAllUp(q, InputPass.Final)
                    }
                }
            }
            1 -> {
                val codec = block as MacCodec
                val down = DownGestures.awaitFirstDown(q)
                codec.begin()
                // Wait until the pointer that went down is no longer pressed.
                while (true) {
                    val event = q.awaitEvent(InputPass.Main)
                    // Matching on down.id means other pointers going down or up never end the
                    // wait; only the first pointer's release does.
                    if (event.changes.none { it.id == down.id && it.pressed }) break
                }
                codec.end()
            }
            2 -> {
                val down = DownGestures.awaitFirstDownOnPass(q, InputPass.Main)
                val released = TapTracking.awaitTapEnd(q, down, InputPass.Initial)
                // The action runs only when awaitTapEnd returns false and the PressState reports
                // no active press.
                if (!released && (source as PressState).activePress() == null) (block as Action).invoke()
            }
            else -> {
                val accumulator = block as Accumulator
                // Stop at the first release, exit event or cancelling change.
                while (true) {
                    val event = q.awaitEvent(source as InputPass)
                    val changes = event.changes
                    // The up check runs before the exit and cancel checks, so an event that lifts
                    // every pointer wins even if one of its changes is consumed.
                    if (changes.all { ChangeChecks.changedToUp(it) }) {
                        accumulator.result = GestureUp(changes[0])
                        return
                    }
                    if (event.type == 2) {
                        accumulator.result = GestureExited
                        return
                    }
                    if (changes.any { it.isConsumed || ChangeChecks.isOutOfBounds(it, q.host.size, q.touchPadding()) }) {
                        accumulator.result = GestureCancelled
                        return
                    }
                    // Once the requested pass looks clean, the Final pass is read as well, and a
                    // consumption seen there also cancels.
                    val finalEvent = q.awaitEvent(InputPass.Final)
                    if (finalEvent.changes.any { it.isConsumed }) {
                        accumulator.result = GestureCancelled
                        return
                    }
                }
            }
        }
    }
}
