/*
 * The value helpers that LambdaDispatcher2 18 calls: combine puts its two values together as a
 * pair, the first first. No file held it; it is written from that caller.
 */
package unnamed

object ValueUtils {
    /** The pair of [first] and [second], for example combine("a", 1) gives ("a", 1). */
    @JvmStatic
    fun combine(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)
}
