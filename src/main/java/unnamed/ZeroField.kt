/*
 * The folding step of ConfigStore2's owner-key flow (a kotlinx scan seeded with Pair(null, null)
 * over ownerNpubFlow, the operator that CombinedFlow's mode 1 copies). Kind 0 moves the
 * accumulator on by one key: the pair's second (the key loaded until now) becomes its first, and
 * the newly published hex key its second, so each emitted pair reads (previous key, current key).
 * It never suspends.
 */
package unnamed

import kotlin.coroutines.Continuation

class ZeroField(
    /** The step's arity as a compiled suspend function (accumulator, value, continuation): 3. */
    private val arity: Int,
    private val completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (Any?, Any?) -> Any? {
    // Kind 0 is the only kind built.
    override suspend fun invoke(accumulator: Any?, value: Any?): Any? =
        Pair((accumulator as Pair<*, *>?)?.second, value)
}
