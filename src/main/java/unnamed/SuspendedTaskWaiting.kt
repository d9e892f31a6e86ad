/*
 * The body of SuspendedTask's kind that no file makes, moved out unchanged so that
 * SuspendedTask compiles: the last kind (runDownloadLaunch) waits for Account, its session and
 * SessionTask. This file is in no build list until
 * they are written.
 */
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

suspend fun runDownloadLaunch(vl: Account, q: Int) {
    // Only 1 or -1 starts the session task, and only when the account has a session.
    if (Math.abs(q) == 1) {
        val session = vl.session
        if (session != null) {
            coroutineScope(SessionTask(session, null, 16))
        }
    }
}
