/*
 * A state read as a trust filter's source (TaskRunner kind 7 hands TrustFilterState a
 * StateUpdateLambda of kind 27 over the article's dwell state): invoked with the owner and a
 * filter, it gives the pubkeys that the state holds, the keys of a map of dwell times by pubkey
 * or the members of a set; any other value gives none.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateUpdateLambda(@JvmField val state: MutableState<*>, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(owner: Any?, filter: Any?): Any? = when (val value = state.value) {
        is Map<*, *> -> value.keys
        is Set<*> -> value
        else -> emptySet<String>()
    }
}
