/*
 * Where a merged list entry stands against the list's current and erased versions (ListMerger
 * builds one per entry into a TableRow): in the current list, back after a removal, removed,
 * lost, or not sure.
 */
package unnamed

enum class ItemState { CURRENT, BACK, REMOVED, LOST, UNSURE }
