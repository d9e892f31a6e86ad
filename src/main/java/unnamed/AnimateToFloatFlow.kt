/*
 * Bridges Compose snapshot state and animation into suspending calls.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** Collects the snapshot values read through [first] and [second] with a collector bound to [scope]. */
internal suspend fun collectSnapshots(
    first: () -> Any?,
    second: () -> Any?,
    value: Float,
    scope: CoroutineScope,
) {
    // snapshotFlow emits a new pair when either read value changes, and collect suspends until the
    // calling coroutine is cancelled.
    snapshotFlow { first() to second() }.collect(SnapshotCollector(value, scope))
}

/** Animates from zero to [target] with [animationSpec], scrolling by each step's delta. */
internal suspend fun ScrollScope.animateFromZero(
    target: Float,
    animationSpec: AnimationSpec<Float>,
    previousValue: Ref.FloatRef,
) {
    // previousValue holds the total scrolled so far, and adding the amount scrollBy consumed keeps
    // each delta relative: values 0, 30, 70 scroll by 30 and then by 40.
    animate(0f, target, animationSpec = animationSpec) { currentValue, _ ->
        previousValue.element += scrollBy(currentValue - previousValue.element)
    }
}
