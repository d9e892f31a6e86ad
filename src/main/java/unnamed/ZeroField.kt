/*
 * The folding step of ConfigStore2's owner-key flow (a CombinedFlow scan seeded with
 * Pair(null, null) over ownerNpubFlow). Kind 0 moves the accumulator on by one key: the pair's
 * second (the key loaded until now) becomes its first, and the newly published hex key its second,
 * so each emitted pair reads (previous key, current key). CombinedFlow calls it as a suspending
 * (accumulator, value) step; it never suspends.
 */
package unnamed

import kotlin.coroutines.Continuation

class ZeroField(
    /** The step's arity as a suspend function (accumulator, value, continuation): 3. */
    private val arity: Int,
    private val completion: Continuation<Any?>?,
    private val kind: Byte,
) : Function3<Any?, Any?, Continuation<Any?>, Any?> {
    // Kind 0 is the only kind built.
    override fun invoke(accumulator: Any?, value: Any?, continuation: Continuation<Any?>): Any? =
        Pair((accumulator as Pair<*, *>?)?.second, value)
}
