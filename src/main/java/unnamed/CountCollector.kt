/*
 * Reply handlers of relay queries, chosen by index. 13 (countEvents) reads a NIP-45 COUNT reply
 * and stores its count in the result; a reply that is no valid COUNT leaves the result as it is.
 * No file creates the group with another index.
 */
package unnamed

class CountCollector(
    private val result: ResultRef,
    @Suppress("unused") private val capture: Any?,
    private val index: Byte,
) : (String) -> Unit {
    override fun invoke(message: String) {
        when (index.toInt()) {
            13 -> CountParser.parseCount(message)?.let { result.value = it }
        }
    }
}
