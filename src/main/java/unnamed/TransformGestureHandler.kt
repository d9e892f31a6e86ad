/*
 * The taps of AppIcons.ActionPanel, the zoomable panel; its pinch and pan are GestureZoomPan's.
 * The input is restarted when the long-press or secondary action appears or goes, or zooming is
 * switched (the panel's keys), so only the taps that have a use are detected: a double tap, while
 * zooming is on, zooms in on the tapped point (twice the size) or back out to the unzoomed,
 * centred panel; a long press runs the latest long-press action and a single tap the latest
 * secondary action. The zoom animates through the panel's Animatables and ends by writing the
 * target values, as GestureZoomPan's settle does.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TransformGestureHandler(
    private val longPress: (() -> Unit)?,
    private val enabled: Boolean,
    private val secondaryAction: (() -> Unit)?,
    private val latestLongPress: State<(() -> Unit)?>,
    private val scope: CoroutineScope,
    private val scale: MutableFloatState,
    private val animatedScale: Animatable<Float, AnimationVector1D>,
    private val animatedOffsetX: Animatable<Float, AnimationVector1D>,
    private val animatedOffsetY: Animatable<Float, AnimationVector1D>,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val size: MutableState<IntSize>,
    private val latestSecondaryAction: State<(() -> Unit)?>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onDoubleTap = if (enabled) { tap -> toggleZoom(tap) } else null,
            onLongPress = if (longPress != null) { _ -> latestLongPress.value?.invoke() } else null,
            onTap = if (secondaryAction != null) { _ -> latestSecondaryAction.value?.invoke() } else null,
        )
    }

    /** Zooms in on [tap] when unzoomed (at most 1.05, as GestureZoomPan counts it), else back out. */
    private fun toggleZoom(tap: Offset) {
        val zoomedIn = scale.floatValue > 1.05f
        val targetScale = if (zoomedIn) 1f else 2f
        val width = size.value.width.toFloat()
        val height = size.value.height.toFloat()
        // The tapped point moves to the centre, within the pan range of the new scale.
        val maxX = (targetScale - 1f) * width / 2f
        val maxY = (targetScale - 1f) * height / 2f
        val targetX = if (zoomedIn) 0f else ((width / 2f - tap.x) * (targetScale - 1f)).coerceIn(-maxX, maxX)
        val targetY = if (zoomedIn) 0f else ((height / 2f - tap.y) * (targetScale - 1f)).coerceIn(-maxY, maxY)
        scope.launch {
            launch {
                animatedScale.snapTo(scale.floatValue)
                animatedScale.animateTo(targetScale) { scale.floatValue = value }
            }
            launch {
                animatedOffsetX.snapTo(offsetX.floatValue)
                animatedOffsetX.animateTo(targetX) { offsetX.floatValue = value }
            }
            animatedOffsetY.snapTo(offsetY.floatValue)
            animatedOffsetY.animateTo(targetY) { offsetY.floatValue = value }
        }.invokeOnCompletion {
            // Also on cancellation, so the states always end at the target.
            scale.floatValue = targetScale
            offsetX.floatValue = targetX
            offsetY.floatValue = targetY
        }
    }
}
