package unnamed

/**
 * A group of Nostr event kinds shown together in the relay's storage breakdown (notes, articles,
 * zaps, ...): a key, a title, its kind numbers, and whether the user's own count is shown.
 */
class KindGroup(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val kinds: List<Int>,
    @JvmField val flagged: Boolean,
)

/** One row of the breakdown: how many events of [kind] are stored; a null kind holds the unlisted rest. */
data class NostrKindRow(@JvmField val count: Int, @JvmField val kind: Int?)

/** The merged comparator lambda of the breakdown: case 12 puts the largest count first. */
class RowComparator(private val id: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (b as NostrKindRow).count.compareTo((a as NostrKindRow).count)
}
