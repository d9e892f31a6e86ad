/*
 * Runs sixteen unrelated suspending tasks from one coroutine class: `kind` picks the task and
 * `state` records how far it has got. `invoke` builds a fresh copy through `create`, which casts
 * `target` to the type that `kind` expects, and then runs `invokeSuspend` from the start. Each
 * branch of `invokeSuspend` is a small state machine. Before each suspending call it stores the
 * label to resume at and returns `COROUTINE_SUSPENDED` if the callee suspends; on resume it
 * re-enters at that label and rethrows any failed result first. Several branches never finish
 * normally: they collect a flow forever or loop on a timer until cancelled.
 * Built kinds: 8 (the avatar prefetch that JaldaFenApp starts) and 10 (the widget redraw loop that
 * RelayForegroundService starts); the others wait in BackgroundTaskContinuation2Waiting.kt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.SharedPreferences
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.widget.WidgetAvailability
import com.jaldafen.widget.WidgetRenderer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Coroutine body shared by several background and UI tasks; [kind] selects the task
 * and [state] is the resume label of its state machine.
 */
class BackgroundTaskContinuation2(
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Resume label. 0 means not yet started, and each branch sets it just before a suspending call
     * so the next `invokeSuspend` continues after that call. A label that a branch never sets
     * reaches the illegal-state error instead.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Never reuses this instance. It creates a new continuation whose `state` starts at 0, so a
     * call starts the task afresh even while this object is itself suspended.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        // `Unit` serves only as the first resume value. The label-0 steps pass it through
        // `throwOnFailure` before doing any work.
        val result = (create(value, completion) as BackgroundTaskContinuation2).invokeSuspend(Result.success(Unit))
        // These tasks loop or collect forever, so the caller always sees a suspension.
        return when (kind.toInt()) {
            // Kinds above 14 also land in the else arm, so the `StatusPoller` loop is treated like
            // 1, 2 and 6.
            1, 2, 6 -> COROUTINE_SUSPENDED
            in 0..14 -> result
            else -> COROUTINE_SUSPENDED
        }
    }

    /**
     * Each arm checks `target` against the type its branch will use, so a mismatched target throws
     * `ClassCastException` here rather than inside `invokeSuspend`. Any kind outside 0..14 becomes
     * kind 15.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind.toInt()) {
        8 -> BackgroundTaskContinuation2(target as AvatarPrefetchWorker, completion as Continuation<Any?>, 8)
        10 -> BackgroundTaskContinuation2(target as RelayForegroundService, completion as Continuation<Any?>, 10)
        // Kinds 0 to 7, 9 and 11 to 15 wait in BackgroundTaskContinuation2Waiting.kt for names that no file holds.
        else -> throw IllegalArgumentException("unknown kind $kind")
    } as Continuation<Unit>

    /**
     * Called with `Unit` on the first run and with the callee's outcome on each resume. Returns
     * `Unit` when a task finishes, `COROUTINE_SUSPENDED` while it waits, or null after reporting
     * an illegal state.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Waits 10 seconds, then prefetches avatars if the relay config allows it, the worker
            // is enabled, and enough time has passed since `last_run_timestamp`.
            8 -> {
                when (state.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        state = 1
                        if (delay(10000L) === suspended) return suspended
                    }

                    1 -> result.throwOnFailure()

                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val avatarPrefetchWorker = target as AvatarPrefetchWorker
                // Label 2 is set before the check, so a prefetch that suspends finishes the task
                // when it resumes.
                state = 2
                // Prefetch at most once every 12 hours.
                if (avatarPrefetchWorker.settings.configFlow.value.prefetchAvatars &&
                    avatarPrefetchWorker.enabled &&
                    System.currentTimeMillis() - (avatarPrefetchWorker.prefs as SharedPreferences).getLong(
                        "last_run_timestamp",
                        0L
                    ) >= 43200000L) {
                    if ((suspend { avatarPrefetchWorker.prefetchProfiles() }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                return Unit
            }

            // Every 30 seconds, while the service is `RUNNING` or `BOOTING`, redraws the widgets
            // if any are active.
            10 -> {
                val relayForegroundService = target as RelayForegroundService
                when (state.toInt()) {
                    0 -> result.throwOnFailure()

                    // Label 1 follows a widget update, so the 30-second pause starts from here
                    // before the loop repeats.
                    1 -> {
                        result.throwOnFailure()
                        state = 2
                        if (delay(30000L) === suspended) return suspended
                    }

                    2 -> result.throwOnFailure()

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                do {
                    // The run state is checked before every update, so the loop ends with `Unit`
                    // as soon as the service leaves both states.
                    if (relayForegroundService.relayStatus != RelayState.RUNNING &&
                        relayForegroundService.relayStatus != RelayState.BOOTING) {
                        return Unit
                    }
                    val widgetRenderer = WidgetRenderer.Companion
                    val applicationContext = relayForegroundService.applicationContext
                    state = 1
                    // `&&` short-circuits, so `update` is called only when `hasActiveWidgets` is
                    // true. Otherwise execution goes straight to the delay.
                    if (WidgetAvailability.hasActiveWidgets(applicationContext, WidgetPredicate(24)) &&
                        (suspend { widgetRenderer.update(applicationContext) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        break
                    }
                    state = 2
                } while (delay(30000L) !== suspended)
                return suspended
            }

            // Kinds 0 to 7, 9 and 11 to 15 wait in BackgroundTaskContinuation2Waiting.kt for names that no file holds.
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }

    /** kotlinx.coroutines' delay, run with this coroutine as its continuation (resumes it after [ms]). */
    private fun delay(ms: Long): Any? =
        (suspend { kotlinx.coroutines.delay(ms) }).startCoroutineUninterceptedOrReturn(this)
}
