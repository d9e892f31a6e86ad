/*
 * The pending-post banner's swipe (ComposeUtils3.PendingPostBar, a vertical draggable over the
 * banner's offset): each drag delta moves the offset at once, and when the drag stops the banner
 * is dismissed if it was pulled past the threshold (32 dp in pixels), otherwise it springs back.
 * The first commit's o57 5 and uh7 stood for these two lambdas.
 */
@file:JvmName("BannerSwipe")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/** The draggable's onDelta: [offset] follows the finger, moved in [scope]. */
fun onDelta(scope: CoroutineScope, offset: Animatable<Float, AnimationVector1D>): (Float) -> Unit = { delta ->
    scope.launch { offset.snapTo(offset.value + delta) }
}

/**
 * The draggable's onDragStopped: past [threshold] pixels either way the banner is dismissed
 * ([onDismiss]) and its offset reset for the next one; short of it the banner springs back to 0.
 */
fun onDragStopped(
    offset: Animatable<Float, AnimationVector1D>,
    threshold: Float,
    onDismiss: () -> Unit,
): suspend CoroutineScope.(Float) -> Unit = { _ ->
    if (abs(offset.value) > threshold) {
        onDismiss()
        offset.snapTo(0f)
    } else {
        offset.animateTo(0f)
    }
}
