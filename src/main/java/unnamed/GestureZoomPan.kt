/*
 * Turns raw pointer events into pinch-zoom, bounded panning and a vertical drag callback, keeping
 * the scale and offsets in shared float states that composition reads. run handles one gesture,
 * from the first down until every pointer is lifted, and stops early if another handler consumes a
 * change. Once the gesture ends, it starts coroutines in scope that animate the offsets back
 * inside their bounds, or the view back to scale 1. Completion callbacks then write the final
 * values, so the states match the target even when an animation is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The caller owns every state and Animatable passed in; this class reads and writes them but never
 * creates them.
 */
class GestureZoomPan(
    private val zoomEnabled: Boolean,
    private val onZoom: ((Float) -> Unit)?,
    private val onPan: ((Float) -> Unit)?,
    private val scope: CoroutineScope,
    private val onSettled: ((Float) -> Unit)?,
    private val scaleState: MutableFloatState,
    private val offsetXState: MutableFloatState,
    private val offsetYState: MutableFloatState,
    private val sizeState: MutableState<IntSize>,
    private val boundsSpec: Animatable<Float, AnimationVector1D>,
    private val offsetSpec: Animatable<Float, AnimationVector1D>,
    private val scaleSpec: Animatable<Float, AnimationVector1D>
) : PointerInputEventHandler {

    /**
     * The tap input of AppIcons.ActionPanel (the zoomable panel) hands this handler to
     * pointerInput: run handles one gesture, so it runs once per gesture for as long as the input
     * lives.
     */
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture { run() }
    }

    /**
     * Must be called inside a pointer-input scope, once per gesture; the local slop and axis
     * variables start fresh on each call.
     */
    suspend fun AwaitPointerEventScope.run() {
        val slop = viewConfiguration.touchSlop
        var scale = 1f
        var pastTouchSlop = false
        var accumulatedPan = Offset.Zero
        var lockedAxis: Orientation? = null
        // requireUnconsumed = false lets a down that another handler already consumed still start
        // the gesture.
        awaitFirstDown(requireUnconsumed = false)
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // A change that is already consumed when this pass runs ends the gesture at once, and
            // the settle step below still runs.
            val canceled = event.changes.any { it.isConsumed }
            if (canceled) {
                break
            }
            val pointerCount = event.changes.size
            // With zoom disabled, a multi-touch event matches neither branch, so it is ignored
            // except for the release check.
            if (pointerCount >= 2 && zoomEnabled) {
                val zoomDelta = event.calculateZoom()
                val panAdjustedDelta = event.calculatePan()

                // The accumulated zoom only matters until the pinch leaves the touch slop.
                if (!pastTouchSlop) {
                    // Example: a pinch whose factors multiply to 1.1, with a centroid size of 200
                    // px, gives 0.1 × 200 = 20 px of spread; past a slop of 8, zooming turns on
                    // for the rest of the gesture.
                    scale *= zoomDelta
                    val verticalZoom = event.calculateCentroidSize(useCurrent = false)
                    val absoluteScale = abs(1f - scale) * verticalZoom
                    if (absoluteScale > slop) {
                        pastTouchSlop = true
                    }
                }

                if (pastTouchSlop) {
                    // Each event's factor multiplies the stored scale, which is clamped to between
                    // 1 and 3, so a pinch can never shrink below the base size.
                    val clampedScale = (scaleState.floatValue * zoomDelta).coerceIn(1f, 3f)
                    val newOffsetX = offsetXState.floatValue + panAdjustedDelta.x
                    val newOffsetY = offsetYState.floatValue + panAdjustedDelta.y
                    // The bounds are computed while scaleState still holds the value from before
                    // this event; the new scale is written only afterwards.
                    val boundedOffset = calculateBoundedOffset(
                        sizeState = sizeState,
                        scaleState = scaleState,
                        offsetX = newOffsetX,
                        offsetY = newOffsetY
                    )
                    scaleState.floatValue = clampedScale
                    offsetXState.floatValue = boundedOffset.first
                    offsetYState.floatValue = boundedOffset.second
                    onZoom?.invoke(scaleState.floatValue)
                    // Only pointers that moved are consumed, so a still finger stays free for
                    // other handlers.
                    event.changes.forEach { change ->
                        if (change.positionChange() != Offset.Zero) {
                            change.consume()
                        }
                    }
                }
            } else if (pointerCount == 1) {
                val singleChange = event.changes.first()
                if (singleChange.positionChange() != Offset.Zero) {
                    val offset = singleChange.position - singleChange.previousPosition
                    // Below 1.05 the content counts as unzoomed, so a single finger drives the
                    // vertical drag callback and does not pan the content.
                    if (scaleState.floatValue > 1.05f) {
                        val maxOverflow = sizeState.value.width.toFloat()
                        // Half of the extra width is the pan range on each side. Example: scale 2
                        // and width 1000 give maxBound 500, so offsetX may run from −500 to 500.
                        val maxBound = (scaleState.floatValue - 1f) * maxOverflow / 2f
                        // At a horizontal edge the drag is left to the parent.
                        val nearRightLimit = offsetXState.floatValue >= maxBound - 1f && offset.x > 0f
                        // The 1 px margin treats an offset within a pixel of the edge as already
                        // at it; the change is left unconsumed for a parent pager.
                        val nearLeftLimit = offsetXState.floatValue <= -maxBound + 1f && offset.x < 0f
                        if (!nearRightLimit && !nearLeftLimit) {
                            val boundedOffset = calculateBoundedOffset(
                                sizeState = sizeState,
                                scaleState = scaleState,
                                offsetX = offsetXState.floatValue + offset.x,
                                offsetY = offsetYState.floatValue + offset.y
                            )
                            offsetXState.floatValue = boundedOffset.first
                            offsetYState.floatValue = boundedOffset.second
                            singleChange.consume()
                        }
                    } else {
                        val verticalAxis = Orientation.Vertical
                        if (lockedAxis == null) {
                            accumulatedPan += offset
                            // The axis stays unset until the drag passes the slop. Example: an
                            // accumulated drag of (10, 20) with slop 8 has length ≈22.4, and 20 >
                            // 10 × 1.5, so it locks to vertical.
                            lockedAxis = if (accumulatedPan.getDistance() <= slop) {
                                null
                            } else if (abs(accumulatedPan.y) > abs(accumulatedPan.x) * 1.5f) {
                                verticalAxis
                            } else {
                                Orientation.Horizontal
                            }
                        }
                        // A horizontal lock consumes nothing and sends no callback, so the parent
                        // gets the whole horizontal drag for the rest of the gesture.
                        if (lockedAxis == verticalAxis) {
                            onPan?.invoke(offset.y)
                            singleChange.consume()
                        }
                    }
                }
            }
            // The loop ends only once every pointer is up.
            if (!event.changes.any { it.pressed }) {
                break
            }
        }
        val currentScale = scaleState.floatValue
        if (currentScale <= 1.05f) {
            if (scaleState.floatValue < 1f) {
                launchScaleReset()
            }
        } else {
            val startOffsetX = offsetXState.floatValue
            val finalOffset = calculateBoundedOffset(
                sizeState = sizeState,
                scaleState = scaleState,
                offsetX = startOffsetX,
                offsetY = offsetYState.floatValue
            )
            // The offsets animate only when they sit outside the bounds; otherwise nothing is
            // launched.
            if (finalOffset.first != offsetXState.floatValue || finalOffset.second != offsetYState.floatValue) {
                // The inner launch runs the X animation alongside the Y animation. Each Animatable
                // is first snapped to the live state so that it starts where the gesture left off.
                scope.launch {
                    launch {
                        boundsSpec.snapTo(offsetXState.floatValue)
                        boundsSpec.animateTo(finalOffset.first) {
                            offsetXState.floatValue = value
                        }
                    }
                    offsetSpec.snapTo(offsetYState.floatValue)
                    offsetSpec.animateTo(finalOffset.second) {
                        offsetYState.floatValue = value
                    }
                }.invokeOnCompletion {
                    offsetXState.floatValue = finalOffset.first
                    offsetYState.floatValue = finalOffset.second
                }
            }
            if (scaleState.floatValue < 1f) {
                launchScaleReset()
            }
        }
        // Called with 0f every time a gesture ends, whether or not any animation started.
        onSettled?.invoke(0f)
    }

    // Animates back to the unzoomed state and stores it once the animation ends.
    private fun launchScaleReset() {
        // scaleSpec is animated without an update block, so scaleState changes only in the
        // completion handler; the two offset animations do write their states.
        scope.launch {
            launch { scaleSpec.animateTo(1f) }
            launch { boundsSpec.animateTo(0f) }
            offsetSpec.animateTo(0f)
        }.invokeOnCompletion {
            // The completion handler runs on cancellation as well as on success, so the states
            // always end at scale 1 and offset 0.
            scaleState.floatValue = 1f
            offsetXState.floatValue = 0f
            offsetYState.floatValue = 0f
        }
    }
}
