/*
 * Pointer-input helpers: one suspends until the gesture ends on the main pass, the other marks
 * every change consumed on the initial pass.
 */
package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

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
