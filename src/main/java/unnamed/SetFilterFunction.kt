/*
 * A test of a value against a set, chosen by kind: kind 1 keeps what the set doesn't hold (the
 * filter that KeyedFilterFunction 0 hands to AccountUnread.record with its exclusions); any other
 * kind keeps what the set holds.
 */
package unnamed

class SetFilterFunction(@JvmField val set: Set<*>, @JvmField val kind: Byte) : (String) -> Boolean {
    override fun invoke(value: String): Boolean = if (kind.toInt() == 1) value !in set else value in set
}
