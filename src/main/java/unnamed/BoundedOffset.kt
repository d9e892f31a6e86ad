/*
 * The pan limits of zoomed content: each axis may move by half the extra size the zoom adds, so
 * width 400 at scale 1.5 allows -100 to 100, and at scale 1 the content is pinned.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

fun calculateBoundedOffset(sizeState: MutableState<IntSize>, scaleState: MutableFloatState, offsetX: Float, offsetY: Float): Pair<Float, Float> {
    val maxX = (scaleState.floatValue - 1f) * sizeState.value.width / 2f
    val maxY = (scaleState.floatValue - 1f) * sizeState.value.height / 2f
    return offsetX.coerceIn(-maxX, maxX) to offsetY.coerceIn(-maxY, maxY)
}
