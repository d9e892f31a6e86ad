/*
 * An entry ordered by two keys, its first and its second (ItemKeySelector's cases 14 and 15 hand
 * them to a compareBy).
 */
package unnamed

open class EntryPair<A, B>(@JvmField val first: A, @JvmField val second: B)
