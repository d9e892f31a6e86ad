/*
 * A section of the relay list (RelayListItem): [startIndex] is the position of the section's first
 * row in the whole list, so rows are numbered across sections. Written from its caller.
 */
package unnamed

class RelaySection(@JvmField val startIndex: Int)
