/*
 * Animates the drag offset from where it currently rests to the offset the track reports for a
 * snap target. Each animated value goes to a DragHelper that shares the offset ref.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Animates the drag offset from its current value to the position of the target anchor.
 */
class SliderAnimation(
    val config: WidgetConfig,
    val threshold: Float,
    val owner: MotionSpec
    ) : suspend (ProgressBinder, StreamEvent, SnapTarget) -> Unit {

    override suspend fun invoke(observer: ProgressBinder, track: StreamEvent, state: SnapTarget) {
        val offset = track.positionOf(state)
        // A target with no defined position leaves the offset untouched.
        if (offset.isNaN()) return
        val currentOffset = Ref.FloatRef()
        // A NaN stored offset starts the animation from 0f.
        currentOffset.element = config.dragState.offsetState.floatValue.let { if (it.isNaN()) 0f else it }
        val dragHelper =
            DragHelper(observer, currentOffset, 1)
        val progressCollector = dragHelper
        animateValue(currentOffset.element, offset, threshold, owner, progressCollector)
    }
}
