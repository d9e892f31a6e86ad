/*
 * The tap handler of VideoPlayerUtils.SeekBar (kind 1): a tap seeks to where it lands, as a
 * fraction of the bar's width clamped to 0..1, wrapped in onSeekStart and onSeekEnd like a drag.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class GestureHandlerLambdas(
    private val onSeekStart: () -> Any?,
    private val onSeek: (Any?) -> Any?,
    private val onSeekEnd: () -> Any?,
    private val kind: Byte,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { offset ->
            onSeekStart()
            onSeek(if (size.width > 0) (offset.x / size.width).coerceIn(0f, 1f) else 0f)
            onSeekEnd()
        }
    }
}
