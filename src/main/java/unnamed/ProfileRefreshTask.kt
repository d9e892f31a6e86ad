/*
 * The trust path lookup that SuspendTask3 kind 3 runs for each new combination of the resolver's
 * data (the own follows, the relays and the connection status, as CombineBlock case 2's Triple),
 * through collectLatest: a newer combination cancels a lookup still running. It resolves the path
 * from the own key to [pubkey] over the follows of that combination (with no bridges, as
 * TrustPathLoader asks it) and keeps it in the search state's pathFlow, which TrustPathView shows.
 */
package unnamed

import kotlin.coroutines.Continuation

class ProfileRefreshTask(
    @JvmField val watcher: ProfileSearchState,
    @JvmField val pubkey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(combination: Any?) {
        val resolver = watcher.client
        @Suppress("UNCHECKED_CAST")
        val follows = (combination as Triple<*, *, *>).first as List<String>
        watcher.pathFlow.value = resolver.findTrustPath(pubkey, resolver.ownPubkey, follows, emptySet())
    }
}
