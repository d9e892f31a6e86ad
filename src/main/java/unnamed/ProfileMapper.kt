/*
 * ProfileMapper.formatList: the names of the global feed's current selection as one phrase
 * ("a", "a and b", "a, b and c"), which FeedScreenContent puts in "Nothing in … yet". No file held
 * it; it is written from that caller.
 */
package unnamed

object ProfileMapper {
    @JvmStatic
    fun formatList(items: List<*>): String {
        val names = items.map { it.toString() }
        return when (names.size) {
            0 -> ""
            1 -> names[0]
            else -> names.dropLast(1).joinToString(", ") + " and " + names.last()
        }
    }
}
