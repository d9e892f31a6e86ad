/*
 * Pointer-input helpers: one suspends until the gesture ends on the main pass, the other marks
 * every change consumed on the initial pass.
 */
package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Waits on the main pass until the pointer goes up or the gesture is cancelled. */
internal suspend fun AwaitPointerEventScope.awaitPointerRelease() =
    waitForUpOrCancellation(PointerEventPass.Main)

/** Consumes every pointer change on the initial pass, without end, so nothing underneath sees it. */
internal suspend fun AwaitPointerEventScope.consumeAllPointerEvents(): Nothing {
    // This loop has no exit, so only an exception such as cancellation ends it.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        event.changes.forEach { it.consume() }
    }
}

/**
 * The two helpers above as one suspend block on the pointer scope, chosen by [kind]: 1 consumes
 * every change, any other kind waits for the pointer to go up. PointerTapHandler hands it to
 * awaitPointerEventScope; the arity and completion it is built with go unused.
 */
class FlowNotifier(arity: Int, completion: Any?, kind: Byte) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    private val block: suspend AwaitPointerEventScope.() -> Unit =
        if (kind == 1.toByte()) { { consumeAllPointerEvents() } } else { { awaitPointerRelease() } }

    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
