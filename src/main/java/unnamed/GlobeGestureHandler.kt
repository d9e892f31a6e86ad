/*
 * Handles one touch gesture from the first down until every pointer lifts. One finger that moves
 * past touch slop drags the camera, and two or more fingers pinch-zoom it. A gesture that stayed
 * single-finger ends in a flick using the first pointer's velocity. The finally block always
 * clears dragging and requests a render.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.unit.Velocity

/** Pointer loop that drags, zooms and flicks the globe camera. */
class GlobeGestureHandler(
    private val mapView: GlobeScene
) {
    suspend fun AwaitPointerEventScope.run() {
        val camera = mapView.camera
        // requireUnconsumed = false lets the gesture start even when another handler already
        // consumed the down event.
        val pointer = awaitFirstDown(requireUnconsumed = false)
        val smoothedRotation = VelocityTracker()
        smoothedRotation.addPointerInputChange(pointer)

        var lastPanOrigin = Offset.Zero
        var panningStarted = false
        var hasStartedPan = false

        try {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // Only the first pointer feeds the velocity tracker, so a flick reflects that
                // finger alone.
                event.changes.firstOrNull { it.id == pointer.id }?.let { smoothedRotation.addPointerInputChange(it) }

                var activePointers = 0
                for (change in event.changes) {
                    if (change.pressed) {
                        activePointers++
                    }
                }
                if (activePointers == 0) {
                    break
                }

                val zoom = event.calculateCentroidSize(useCurrent = true)
                val rotation = event.calculateCentroidSize(useCurrent = false)
                // The scale is the current centroid size divided by the previous one, so 120 px
                // over 100 px gives 1.2. A zero size on either side yields 1 and avoids dividing
                // by zero.
                val zoomScale = if (zoom == 0f || rotation == 0f) 1f else zoom / rotation
                val current = event.calculateCentroid(useCurrent = true)
                // An unspecified centroid, which occurs when no pointer contributes, counts as no
                // movement.
                val pan = if (current != Offset.Unspecified) {
                    current - event.calculateCentroid(useCurrent = false)
                } else {
                    Offset.Zero
                }
                // Once more than one pointer was down, the gesture never ends in a flick.
                if (activePointers > 1) {
                    hasStartedPan = true
                }

                if (!panningStarted) {
                    // Movement accumulates until it exceeds touch slop. With a slop of 8 px, moves
                    // of 5 px and then 4 px in one direction start panning on the second event.
                    lastPanOrigin += pan
                    if (activePointers > 1 || lastPanOrigin.getDistance() > viewConfiguration.touchSlop) {
                        panningStarted = true
                    }
                }

                if (panningStarted) {
                    val now = FeedSceneKt.nowSeconds()
                    if (activePointers > 1) {
                        if (zoomScale != 1f) {
                            camera.zoomBy(zoomScale.toDouble(), now)
                        }
                    } else {
                        camera.setDragging(true)
                        // Pixel deltas are divided by density, so the camera receives
                        // density-independent units.
                        val dx = pan.x.toDouble() / density
                        val dy = pan.y.toDouble() / density
                        camera.drag(dx, dy, now)
                    }

                    // Consuming the moved changes keeps other pointer handlers from reacting to
                    // the same movement.
                    for (change in event.changes) {
                        if (change.positionChange() != Offset.Zero) {
                            change.consume()
                        }
                    }
                    mapView.markDirty()
                }
            }

            if (panningStarted && !hasStartedPan) {
                // The max-float bounds leave the measured velocity unclamped.
                val velocity = smoothedRotation.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
                camera.flick(
                    velocity.x.toDouble() / density,
                    velocity.y.toDouble() / density,
                    FeedSceneKt.nowSeconds(),
                    MotionPrefs.reduceMotion(),
                )
            }
        } finally {
            // This also runs on cancellation, so the camera never stays in dragging mode.
            camera.setDragging(false)
            mapView.markDirty()
        }
    }
}
