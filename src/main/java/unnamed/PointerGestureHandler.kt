/*
 * The gesture layer over a reel (ReelOverlayContent hands it to pointerInput keyed on Unit). Each
 * gesture stream runs in its own coroutine (RetryDelayCoroutine's launchers): dragging moves the
 * reel by the drag ([offsetX], [offsetY]) and lets it spring back to 0 when released; a press
 * holds playback for as long as the finger stays down; a tap shows or hides the top bar.
 * [gestureState] is the overlay's gesture state, kept for the overlay that remembers this handler.
 * No file held it; it is written from those callers.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.coroutineScope

class PointerGestureHandler(
    @JvmField val offsetX: MutableState<Float>,
    @JvmField val offsetY: MutableState<Float>,
    @JvmField val gestureState: Any?,
    @JvmField val player: MutableState<ExoPlayer>,
    @JvmField val isTopBarVisible: MutableState<Boolean>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        val scope = this
        coroutineScope {
            launchPointerTracking(this@PointerGestureHandler, scope)
            launchPressTracking(this@PointerGestureHandler, scope)
            launchTapDetection(this@PointerGestureHandler, scope)
        }
    }

    /** Moves the reel with the drag; the release or a cancel puts it back at 0. */
    suspend fun trackPointer(scope: PointerInputScope) {
        scope.detectDragGestures(
            onDragEnd = { resetOffset() },
            onDragCancel = { resetOffset() },
        ) { change, amount ->
            change.consume()
            offsetX.value = offsetX.value + amount.x
            offsetY.value = offsetY.value + amount.y
        }
    }

    /** Pauses the player while a finger is down, and plays again when all are lifted. */
    suspend fun trackPress(scope: PointerInputScope) {
        scope.awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            val playing = player.value.isPlaying
            if (playing) player.value.pause()
            do {
                val event = awaitPointerEvent()
            } while (!event.changes.all { it.changedToUp() })
            if (playing) player.value.play()
        }
    }

    /** A tap shows the top bar when hidden and hides it when shown. */
    fun onTap(offset: Offset) {
        isTopBarVisible.value = !isTopBarVisible.value
    }

    private fun resetOffset() {
        offsetX.value = 0f
        offsetY.value = 0f
    }
}
