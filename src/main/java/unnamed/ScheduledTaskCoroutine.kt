/*
 * Suspending one-shot steps: expire a shared timed entry, resume a paused feed, clear a note
 * selection at a deadline, forward a value to a sink, and animate positions toward a Offset
 * built from a stamp.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun expireCachedEntry(target: MutableState<TimedEntry?>) {
    val entry = target.value ?: return
    // Captured before the wait, so an entry set during the 1100 ms delay has a different timestamp
    // and is left in place.
    val stamp = entry.timestamp
    delay(1100L)
    // Only clear the shared entry if it is still the one this call saw.
    TimedEntries.current.update { existing ->
        if (existing?.timestamp == stamp) {
            null
        } else {
            existing
        }
    }
}

internal suspend fun forwardValue(holder: LongSinkOwner, value: Long) {
    holder.sink.accept(value)
}

internal suspend fun resetRelayRetry(registry: FeedRepository, stamp: Long) {
    // Waits stamp plus 50 ms, then unpauses first so refreshFeed sees the registry unpaused.
    delay(stamp + 50L)
    registry.isPaused.value = false
    FeedSubscriptions.refreshFeed(registry)
}

internal suspend fun clearSelectedNote(target: NoteFilterController, deadline: Long) {
    // A deadline that has already passed gives a non-positive delay, which returns at once.
    delay(deadline - SystemClock.elapsedRealtime())
    target.selection.value = null
    target.timeoutJob.detach(target.listener)
}

internal suspend fun animateLocation(target: Animatable<Offset, AnimationVector2D>, stamp: Long) {
    val end = Offset(stamp)
    target.animateTo(end, MotionDefaults.positionSpec)
}

internal suspend fun animateMagnifier(node: MagnifierNode, stamp: Long) {
    val end = Offset(stamp)
    node.animatable.animateTo(end, MotionDefaults.positionSpec)
}
