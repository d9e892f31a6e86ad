/*
 * Suspending one-shot steps: expire a shared timed entry, resume a paused feed, clear a note
 * selection at a deadline, forward a value to a sink, and animate positions toward a Offset
 * built from a stamp.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * The steps below as one launchable block: [kind] picks the step in file order (0 expire, 1
 * forward, 2 relay retry, 3 clear the note filter, 4 and 5 animate), [stamp] and [target] are its
 * arguments. NoteFilterController launches kind 3 with its deadline.
 */
class ScheduledTaskCoroutine(val stamp: Long, val target: Any?, continuation: Continuation<Any?>?, val kind: Byte)
    : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var started = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScheduledTaskCoroutine(stamp, target, completion as Continuation<Any?>, kind) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as ScheduledTaskCoroutine).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        value.throwOnFailure()
        if (!started) {
            started = true
            val body: suspend () -> Unit = {
                when (kind.toInt()) {
                    0 -> expireCachedEntry(target as MutableState<TimedEntry?>)
                    1 -> forwardValue(target as LongSinkOwner, stamp)
                    2 -> resetRelayRetry(target as FeedRepository, stamp)
                    3 -> clearSelectedNote(target as NoteFilterController, stamp)
                    4 -> animateLocation(target as Animatable<Offset, AnimationVector2D>, stamp)
                    else -> animateMagnifier(target as Animatable<Offset, AnimationVector2D>, stamp)
                }
            }
            if (body.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
        }
        return Unit
    }
}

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
    // Clears the filter and drops this controller's toast entry, as the scope's cancel handler does.
    target.filter.value = null
    target.toastManager.dismiss(target.entryKey)
}

internal suspend fun animateLocation(target: Animatable<Offset, AnimationVector2D>, stamp: Long) {
    val end = Offset(stamp)
    target.animateTo(end, MagnifierSpringSpec)
}

// MagnifierNode is foundation's MagnifierNode copied (stays out); this is the same step on its animatable.
internal suspend fun animateMagnifier(animatable: Animatable<Offset, AnimationVector2D>, stamp: Long) {
    animateLocation(animatable, stamp)
}
