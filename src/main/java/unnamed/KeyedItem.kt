/*
 * An item that carries its own key, read by the key selectors of lazy lists.
 */
package unnamed

open class KeyedItem(@JvmField val key: Any)
