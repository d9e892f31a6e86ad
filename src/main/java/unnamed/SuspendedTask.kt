/*
 * Small suspend entry points that each take a target and an integer and pass the integer on to one
 * action: selecting or moving to an index, submitting to a poller, moving a chart, or, after a
 * fixed delay, calling a callback or releasing a reels slot.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

suspend fun runBumpCounter(r: VaultViewModel, q: Int) {
    AppHelpers2.selectIndex(r, q)
}

suspend fun runHashtagRefresh(r: HashtagFeedModel, q: Int) {
    // A busy state, or the feed already sitting at q, leaves the feed untouched.
    if (!r.state.isBusy()) {
        if (r.currentIndex() != q) {
            HashtagFeedModel.moveTo(r, q)
        }
    }
}

suspend fun runFeedRefresh(r: FeedRepository, q: Int) {
    FeedActions.select(r, q)
}

// Clears the flag only if the generation still matches the one this call was started with.
suspend fun runHideAfterDelay(r: StatusHolder, q: Int) {
    delay(8000L)
    if (q == r.generation) {
        r.visible.value = false
    }
}

suspend fun runPollerWait(a: Poller, q: Int) {
    a.target.submit(q)
}

suspend fun runChartUpdate(r: Chart, q: Int) {
    r.awaitReady()
    val c = r.positionFor(q)
    r.moveTo(c, 0f, true)
}

suspend fun runFunctionCall(r: Function1<Int, Unit>, q: Int) {
    delay(800L)
    r.invoke(q)
}

suspend fun runReelsClose(r: ReelsFeedController, q: Int) {
    delay(15000L)
    // Holding r.lock keeps this release from interleaving with other code that holds the same
    // lock.
    synchronized(r.lock) { r.release(q) }
}

suspend fun runDownloadLaunch(vl: Account, q: Int) {
    // Only 1 or -1 starts the session task, and only when the account has a session.
    if (Math.abs(q) == 1) {
        val session = vl.session
        if (session != null) {
            coroutineScope(SessionTask(session, null, 16))
        }
    }
}
