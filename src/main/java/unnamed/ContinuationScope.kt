/*
 * FeedViewModel's feed loader: the scope its profile-stats jobs run in (a child of the view model
 * scope, so one failed job does not cancel the others), the mode and the source flows it follows
 * (LoaderInputs), and the latest snapshot of those flows as [handle]. loadProfile raises [loading]
 * and numbers each refresh in [requestCount]; only the refresh holding the latest number clears
 * it again (LoaderRefreshTask).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ContinuationScope(val launchScope: CoroutineScope) {
    val scope = CoroutineScope(launchScope.coroutineContext + SupervisorJob(launchScope.coroutineContext[Job]))
    var mode: StateFlow<FeedTab>? = null
    var inputs: LoaderInputs? = null
    /** The source flows; set in FeedViewModel's init before any refresh runs. */
    val source: LoaderInputs get() = inputs!!
    val loading = MutableStateFlow(false)
    /** Posts, replies, zaps, contacts and profile, in that order. */
    val state = MutableStateFlow<List<Any?>>(emptyList())
    val handle = state.asStateFlow()
    @Volatile var requestCount = 0
}
