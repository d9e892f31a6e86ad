/*
 * The list steps of the profile feed's grids (ProfileFeedScreen): chunked splits a list into rows
 * of [size] items (the last row may be shorter), and filterNotNull drops the null entries and pairs
 * each remaining item with its position (the divine rows' IndexedValue items, whose keys
 * DispatchFunction4 24 reads).
 */
@file:JvmName("ListUtils")

package unnamed

fun chunked(list: List<*>, size: Int): ArrayList<List<Any?>> = ArrayList(list.chunked(size))

fun filterNotNull(list: List<*>): List<IndexedValue<Any>> = list.filterNotNull().withIndex().toList()
