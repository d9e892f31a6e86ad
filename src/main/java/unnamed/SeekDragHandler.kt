/*
 * The drag handler of VideoPlayerUtils.SeekBar: a horizontal drag raises the drag flag (which
 * grows the bar) and calls onSeekStart, seeks to each position as a fraction of the bar's width
 * clamped to 0..1, and at its end or cancel lowers the flag and calls onSeekEnd.
 */
package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class SeekDragHandler(
    private val onSeekStart: () -> Any?,
    private val onSeek: (Any?) -> Any?,
    private val drag: MutableState<Any?>,
    private val onSeekEnd: () -> Any?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        fun fraction(x: Float): Float = if (size.width > 0) (x / size.width).coerceIn(0f, 1f) else 0f
        val finish = {
            drag.value = false
            onSeekEnd()
        }
        detectHorizontalDragGestures(
            onDragStart = { offset ->
                drag.value = true
                onSeekStart()
                onSeek(fraction(offset.x))
            },
            onDragEnd = { finish() },
            onDragCancel = { finish() },
        ) { change, _ ->
            change.consume()
            onSeek(fraction(change.position.x))
        }
    }
}
