/*
 * The transform that kotlinx's combine runs on the latest values of its flows, as a suspending
 * block of arity [arity] (the continuation comes last). Case 2, the profile search's (SuspendTask3
 * kind 3), puts the follows, the relays and the connection status into one Triple, so that each
 * change of any of them is one new combination.
 */
package unnamed

import kotlin.coroutines.Continuation

class CombineBlock(
    @JvmField val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Continuation<Any?>, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?, continuation: Continuation<Any?>): Any? =
        when (kind) {
            2 -> Triple(first, second, third)
            else -> throw IllegalStateException("CombineBlock case $kind")
        }
}
