/*
 * Loads the trusted key set on the IO dispatcher and publishes it with a loaded flag, then clears
 * the loading state. It then checks whether an active FOLLOWS_BACK filter should be toggled.
 */
package unnamed

import com.jaldafen.data.model.TrustMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrustMapRefreshJob(val viewModel: TrustFilterState) : suspend (CoroutineScope) -> Unit {
    /** The form TrustFilterState.toggle and BackgroundTaskLambda launch; the completion is unused. */
    constructor(viewModel: TrustFilterState, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // A null result leaves trustedKeys empty and trustLoaded false. This separates a failed or
        // absent load from a genuinely empty set.
        val loaded = withContext(Dispatchers.IO, TrustSetLoadJob(viewModel, null)) as HashSet<String>?
        viewModel.trustedKeys.value = loaded ?: emptySet()
        viewModel.trustLoaded.value = loaded != null
        viewModel.isLoading = false
        if (viewModel.activeFilters.contains(TrustMap.Filter.FOLLOWS_BACK)) {
            val graph = viewModel.followGraph.value
            val followList = graph.followList.value
            var match: FollowList? = null
            if (followList != null) {
                val store = graph.contacts
                val ownPubkey = graph.ownPubkey
                // match is set only when a follow list exists and the user's own pubkey appears
                // among the followers.
                if (store.followers.value.any { it.pubkey == ownPubkey }) {
                    match = followList
                }
            }
            if (match != null) {
                // toggleFilter is called only while FOLLOWS_BACK is active and the follower check
                // succeeded.
                viewModel.toggleFilter(TrustMap.Filter.FOLLOWS_BACK)
            }
        }
    }
}
