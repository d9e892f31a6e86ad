/*
 * Predicates handed to kotlinx first (a lambda group: the index picks the body, the continuation
 * slot is unused, the last argument is the group's own tag). Case 2 is RelayActionCoroutine kind
 * 20's: the first value that is there at all (a relay state LookupTransform found).
 */
package unnamed

class MatchPredicate(
    @JvmField val index: Int,
    @JvmField val continuation: Any?,
    @JvmField val tag: Byte,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (index) {
        2 -> value != null
        else -> throw IllegalArgumentException("MatchPredicate case $index")
    }
}
