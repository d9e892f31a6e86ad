/*
 * Small suspend entry points that each take a target and an integer and pass the integer on to one
 * action: selecting or moving to an index, submitting to a poller, moving a chart, or, after a
 * fixed delay, calling a callback or releasing a reels slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * The suspend block that a caller launches: [kind] picks one of the entry points below (0 bump
 * counter ... 7 reels close, 8 download launch), run with [target] and [q]. The first pass starts
 * the entry point; a resumed pass only finishes.
 */
class SuspendedTask(val target: Any?, val q: Int, continuation: Continuation<Any?>?, val kind: Byte)
    : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<*>, Any?> {

    var started = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SuspendedTask(target, q, completion as Continuation<Any?>, kind) as Continuation<Unit>
    }

    /** Continuation<*> in the type, so Java hands the task to launch as its block without a cast. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        return (create(scope, continuation) as SuspendedTask).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        value.throwOnFailure()
        if (!started) {
            started = true
            val body: suspend () -> Unit = { run() }
            if (body.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        when (kind.toInt()) {
            0 -> runBumpCounter(target as VaultViewModel, q)
            1 -> runHashtagRefresh(target as PagerState, q)
            2 -> runFeedRefresh(target as FeedRepository, q)
            3 -> runHideAfterDelay(target as StatusHolder, q)
            4 -> runPollerWait(target as Poller, q)
            5 -> runChartUpdate(target as PagerState, q)
            6 -> runFunctionCall(target as Function1<Int, Unit>, q)
            7 -> runReelsClose(target as ReelsFeedController, q)
            // The last kind (runDownloadLaunch; no file makes it) waits in SuspendedTaskWaiting.kt
            // for
            // Account and its session and SessionTask.
            else -> throw IllegalStateException("SuspendedTask kind $kind waits in SuspendedTaskWaiting.kt")
        }
    }
}

suspend fun runBumpCounter(r: VaultViewModel, q: Int) {
    r.pageIndex.value = q
}

suspend fun runHashtagRefresh(r: PagerState, q: Int) {
    // A busy state, or the feed already sitting at q, leaves the feed untouched.
    if (!r.isScrollInProgress) {
        if (r.currentPage != q) {
            r.animateScrollToPage(q)
        }
    }
}

// Clears the flag only if the generation still matches the one this call was started with.
suspend fun runHideAfterDelay(r: StatusHolder, q: Int) {
    delay(8000L)
    if (q == r.generation) {
        r.visible.value = false
    }
}

suspend fun runPollerWait(a: Poller, q: Int) {
    a.target.send(q)
}

suspend fun runChartUpdate(r: PagerState, q: Int) {
    r.scrollToPage(q, 0f)
}

suspend fun runFunctionCall(r: Function1<Int, Unit>, q: Int) {
    delay(800L)
    r.invoke(q)
}

suspend fun runReelsClose(r: ReelsFeedController, q: Int) {
    delay(15000L)
    // Holding r.lock keeps this release from interleaving with other code that holds the same
    // lock.
    synchronized(r.lock) { r.onRelayClosed(q) }
}

suspend fun runFeedRefresh(r: FeedRepository, q: Int) {
    FeedActions.select(r, q)
}
