/*
 * A list kind as the list screens describe it: the kind number, its display label and the
 * singular noun its items are counted in ("3 follows", "2 bookmarks").
 */
package unnamed

data class KindInfo(@JvmField val kind: Int, @JvmField val label: String, @JvmField val noun: String)
