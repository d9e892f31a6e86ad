/*
 * The two derived states of TrustFilterState (its constructor makes both): kind 0 gives counts,
 * the people each trust filter keeps (TALK: those that accountSource gives for the owner,
 * FOLLOWS_BACK: the follower keys loaded so far); kind 1 gives matches, the people that every
 * selected filter keeps, or null while no filter is selected (announce then says "<title> off").
 */
package unnamed

import com.jaldafen.data.model.TrustMap

class TrustFilterDerivation(private val state: TrustFilterState, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = if (kind.toInt() == 0) counts() else matches()

    @Suppress("UNCHECKED_CAST")
    private fun counts(): Map<TrustMap.Filter, Set<String>> {
        val talk = state.accountSource.invoke(state.ownerKey, TrustMap.Filter.TALK) as? Set<String> ?: emptySet()
        val followers = state.followerKeys.value as? Set<String> ?: emptySet()
        return mapOf(TrustMap.Filter.TALK to talk, TrustMap.Filter.FOLLOWS_BACK to followers)
    }

    @Suppress("UNCHECKED_CAST")
    private fun matches(): Set<String>? {
        val selected = state.selectedFilters() as Set<TrustMap.Filter>
        if (selected.isEmpty()) return null
        val counts = state.counts.value as Map<TrustMap.Filter, Set<String>>
        return selected.map { counts[it] ?: emptySet() }.reduce { kept, next -> kept intersect next }
    }
}
