/*
 * Loads the owner's follower set on the IO dispatcher (FollowerPubkeysLoader: the relay's follower
 * snapshot through HavenBridge) and publishes it with a loaded flag into the trust filter state. It
 * then announces FOLLOWS_BACK again when that filter is on, now that the list is known.
 */
package unnamed

import com.jaldafen.data.model.TrustMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrustMapRefreshJob(val viewModel: TrustFilterState) : suspend (CoroutineScope) -> Unit {
    /** The form TrustFilterState.toggle and BackgroundTaskLambda launch; the completion is unused. */
    constructor(viewModel: TrustFilterState, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // A null result leaves the follower keys empty and the list flag FALSE ("no follower list
        // yet"). This separates a failed or absent load from a genuinely empty set.
        @Suppress("UNCHECKED_CAST")
        val loaded = withContext(Dispatchers.IO) {
            val loader = FollowerPubkeysLoader(viewModel, null)
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> loader.invoke(this, cont) }
        } as Set<String>?
        viewModel.followerKeys.value = loaded ?: emptySet<String>()
        viewModel.followerListState.value = loaded != null
        // The message shown while the list was unknown ("Checking who follows you back…") is
        // replaced by the real one, only while FOLLOWS_BACK is still selected.
        if (viewModel.selectedFilters().contains(TrustMap.Filter.FOLLOWS_BACK)) {
            viewModel.announce(TrustMap.Filter.FOLLOWS_BACK)
        }
    }
}
