/*
 * One row of a picker list and the item it stands for; tapping it hands the item to the list's
 * callback (ActionDispatch tag 1).
 */
package unnamed

class ItemRow(@JvmField val item: Any?)
